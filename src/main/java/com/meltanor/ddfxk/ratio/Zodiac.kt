/*
 * Plain value holder for a zodiac sign: names, date-range text, integer pairs.
 */
package com.meltanor.ddfxk.ratio

data class Zodiac(
    val name: String,
    val enName: String,
    val dateRange: String,
    val monthRange: List<Pair<Int, Int>>
)
