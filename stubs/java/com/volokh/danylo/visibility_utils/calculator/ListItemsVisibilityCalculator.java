// Stand-in for list-visibility-utils' ListItemsVisibilityCalculator (not served): works out which list item
// is the most visible one.
package com.volokh.danylo.visibility_utils.calculator;

public interface ListItemsVisibilityCalculator {
}
