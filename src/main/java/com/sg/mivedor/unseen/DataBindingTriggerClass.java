package com.sg.mivedor.unseen;

// Intentionally empty class.
public class DataBindingTriggerClass {
}
