/*
 * Converts the spacing once, in the constructor, and then adds it as a left offset to every item
 * except the first.
 */
package app.home.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the given dp between the items of a horizontal row.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public int space;

    public ItemSpacingDecoration(int dp, Context context) {
        // Converts dp to pixels with the screen density and rounds the result; for example, 8 dp
        // at density 2.75 gives 22 px.
        space = Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Skips the first item and any view with no adapter position (-1), so gaps fall only
        // between items and never before the first.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
