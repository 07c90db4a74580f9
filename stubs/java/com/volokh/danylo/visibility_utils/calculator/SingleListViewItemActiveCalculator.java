// Stand-in for list-visibility-utils' SingleListViewItemActiveCalculator (not served). Nothing in the app
// feeds it scroll events, so it has nothing to compute.
package com.volokh.danylo.visibility_utils.calculator;

import java.util.List;

public class SingleListViewItemActiveCalculator implements ListItemsVisibilityCalculator {

    public SingleListViewItemActiveCalculator(DefaultSingleItemCalculatorCallback callback, List<?> listItems) {
    }
}
