/*
 * Empty public class that declares no fields, methods or constructors.
 */
package com.dt.smart.leqi;

public class DataBindingTriggerClass {
}
