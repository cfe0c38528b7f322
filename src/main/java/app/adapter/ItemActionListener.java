/*
 * Single-method callback; HomeActivity implements it and hands itself to RecommendBinder.
 */
package app.adapter;

import android.view.View;

/**
 * Told when an item of a list is clicked.
 */
public interface ItemActionListener {
    void onItemAction(View view, Object item);
}
