/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.meltanor.ddfxk;

public class DataBindingTriggerClass {
}
