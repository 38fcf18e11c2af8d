/*
 * Lists the two action codes applyUpdate accepts; SubAllTypeCategoryFragment passes 1 to load a
 * page.
 */
package uni.UNIDF2211E.ui.main.fenlei;

/**
 * The update types of SubCategoryAdapter.applyUpdate: action 1 replaces the list, 2 clears it.
 */
public final class SubCategoryAdapterUpdateMap {
    public static final int[] UPDATE_TYPES = {1, 2};
}
