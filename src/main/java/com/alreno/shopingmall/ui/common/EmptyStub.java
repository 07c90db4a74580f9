/*
 * Declares a package-private class with no members of its own.
 */
package com.alreno.shopingmall.ui.common;

class EmptyStub {
}
