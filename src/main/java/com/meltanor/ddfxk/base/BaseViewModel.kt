package com.meltanor.ddfxk.base

import androidx.lifecycle.ViewModel

/**
 * Type of the `m` variable that every layout's binding declares. No layout binds an expression
 * to it yet.
 */
open class BaseViewModel : ViewModel()
