// Stand-in for list-visibility-utils' ItemsPositionGetter (com.volokh.danylo.visibility_utils, not served):
// the list whose item views the calculator looks at.
package com.volokh.danylo.visibility_utils.scroll_utils;

public interface ItemsPositionGetter {
}
