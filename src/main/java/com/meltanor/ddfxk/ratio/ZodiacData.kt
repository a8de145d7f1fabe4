/*
 * Holds fixed zodiac data in a singleton object and maps a calendar month and day to one of the
 * twelve signs. Each sign carries display names, a date label and a two-entry list of (month, day)
 * pairs marking its first and last day. getSignByDate reads only those pairs. Two text pools sit
 * alongside, with no lookup over them here.
 */
package com.meltanor.ddfxk.ratio

object ZodiacData {
    /**
     * Aries is first on purpose: getSignByDate falls back to index 0, so any date that matches no
     * range yields Aries. The ranges don't overlap, so the first match found is the only one.
     */
    val signs = listOf(
        Zodiac("白羊座", "Aries", "3月21日 - 4月19日", listOf(3 to 21, 4 to 19)),
        Zodiac("金牛座", "Taurus", "4月20日 - 5月20日", listOf(4 to 20, 5 to 20)),
        Zodiac("双子座", "Gemini", "5月21日 - 6月21日", listOf(5 to 21, 6 to 21)),
        Zodiac("巨蟹座", "Cancer", "6月22日 - 7月22日", listOf(6 to 22, 7 to 22)),
        Zodiac("狮子座", "Leo", "7月23日 - 8月22日", listOf(7 to 23, 8 to 22)),
        Zodiac("处女座", "Virgo", "8月23日 - 9月22日", listOf(8 to 23, 9 to 22)),
        Zodiac("天秤座", "Libra", "9月23日 - 10月23日", listOf(9 to 23, 10 to 23)),
        Zodiac("天蝎座", "Scorpio", "10月24日 - 11月22日", listOf(10 to 24, 11 to 22)),
        Zodiac("射手座", "Sagittarius", "11月23日 - 12月21日", listOf(11 to 23, 12 to 21)),
        Zodiac("摩羯座", "Capricorn", "12月22日 - 1月19日", listOf(12 to 22, 1 to 19)),
        Zodiac("水瓶座", "Aquarius", "1月20日 - 2月18日", listOf(1 to 20, 2 to 18)),
        Zodiac("双鱼座", "Pisces", "2月19日 - 3月20日", listOf(2 to 19, 3 to 20))
    )

    /**
     * Twenty entries, and nothing in this object indexes into them, so callers decide how to pick
     * one.
     */
    val analysisPool = listOf(
        "今天你充满了活力和创造力。在事业上，你的前瞻性见解会得到上司或同事的高度认可。",
        "财务方面稳中有升，虽然可能会有一笔不小的开支，但大多是计划内的，汇报可期。",
        "爱情上，单身者有机会在社交场合结识心仪对象。恋爱中的人感情甜如蜜。",
        "事业学业进展顺利，你的坚持终于看到了成果，继续努力会有更大的突破。",
        "身体健康状况良好，非常适合进行户外互动或健身计划，释放压力。",
        "情绪波动较大，建议遇事冷静思考，不要被一时的冲动左右了判断。",
        "贵人运极强，困扰已久的难题可能会在朋友的指点下迎刃而解。",
        "理财需谨慎，最近不宜进行大额投资或轻易借贷给他人，稳健为主。",
        "工作中要细心处理细节，避免因为疏忽导致的小错误，效率是关键。",
        "心情愉悦的一天，可以尝试给生活增加一点仪式感，会有意想不到的惊喜。",
        "桃花运处于上升期，多参加一些聚会活动，没准真命天子/女就在其中。",
        "学习专注度提高，非常适合攻克之前的知识盲点，考试运也相当不错。",
        "在沟通中要注意措辞，避免因为直白而引起不必要的误会。沉默也是一种智慧。",
        "适合断舍离的一天，清理环境的同时也在清理内心，让生活变得更清爽。",
        "会有新的机遇出现，请大胆地拥抱变化，这是你实现跃升的绝佳机会。",
        "适合放松和独处，听听音乐或读一本好书，能让你找回内心的宁静。",
        "团队协作中你的表现非常突出，你的领导才能正在逐步显现出来。",
        "守财意识增强是好事，但也要注意生活质量的平衡，对自己好一点。",
        "创意十足，如果有什么好的点子请赶紧记录下来，未来会有大用处。",
        "生活琐事较多，请按照优先级进行处理，不要让自己陷入焦虑之中。"
        )

    val quotePool = listOf(
        "“每一颗星辰都有它的轨迹，正如你也有属于自己的璀璨。”",
        "“星光不问赶路人，时光不负有心人。”",
        "“既然选择了远方，便只顾风雨兼程。”",
        "“你所热爱的，就是你的生活。”",
        "“所有的努力，最后都会绕个圈回报你。”",
        "“生活可以平凡，但不能平庸。”",
        "“愿你眼里有光，心中有爱。”",
        "“每一个明天，都是未被定义的奇迹。”",
        "“心之所向，无问西东。”",
        "“努力一点，是为了以后选择权在自己手里。”",
        "“追风的人，终会被风所抱。”",
        "“万物皆有裂痕，那是光照进来的地方。”",
        "“你的征途是星辰大海。”",
        "“即使身处阴沟，也要仰望星空。”",
        "“不乱于心，不困于情，不念过去，不惧将来。”",
        "“去做你害怕做的事，恐惧自然消失。”",
        "“世界很繁华，内心要安静。”",
        "“最怕你一生庸碌无为，还安慰自己平凡可贵。”",
        "“生活就像单行道，走过的就是风景。”",
        "“愿你出走半生，归来仍是少年。”"
    )

    /**
     * Month and day are not checked. Month 13 matches nothing and returns Aries, while February 30
     * passes the Pisces test because 30 >= 19.
     */
    fun getSignByDate(month: Int, day: Int): Zodiac {
        return signs.find {
            val start = it.monthRange[0]
            val end = it.monthRange[1]
            // Every listed sign spans two months, so the else branch does the work here. It tests
            // each month on its own, which lets Capricorn wrap the year: for 1/5, month equals the
            // end month 1 and 5 <= 19, so it matches.
            if (start.first == end.first) {
                month == start.first && day in start.second..end.second
            } else {
                (month == start.first && day >= start.second) || (month == end.first && day <= end.second)
            }
        } ?: signs[0]
    }
}
