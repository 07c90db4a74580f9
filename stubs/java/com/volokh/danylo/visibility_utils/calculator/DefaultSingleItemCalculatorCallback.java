// Stand-in for list-visibility-utils' DefaultSingleItemCalculatorCallback (not served): what the calculator
// does when the active item changes.
package com.volokh.danylo.visibility_utils.calculator;

public class DefaultSingleItemCalculatorCallback {
}
