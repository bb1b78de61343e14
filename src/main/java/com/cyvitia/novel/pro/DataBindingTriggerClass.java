/*
 * An empty public class that declares no fields, methods or constructors.
 */
package com.cyvitia.novel.pro;

public class DataBindingTriggerClass {
}
