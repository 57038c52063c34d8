/*
 * Item decoration that spaces a grid evenly. Every cell gets the same total horizontal inset,
 * split between left and right by column, so the outer edges get edge and the inner gaps get
 * spacing. The first row gets edge on top and later rows get spacing.
 */
package calrezo.aishah.sjncc.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final int edge;

    public GridSpaceDecoration(int spanCount, int spacing, int edge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With spanCount 2, spacing 10 and edge 20, each is 25. Column 0 gets left 20 and right 5;
        // column 1 gets left 5 and right 20, so the middle gap is 10. Integer division can lose a
        // pixel when the sum doesn't divide evenly.
        int each = (2 * edge + (spanCount - 1) * spacing) / spanCount;
        outRect.left = edge + column * (spacing - each);
        outRect.right = each - outRect.left;
        outRect.top = position < spanCount ? edge : spacing;
    }
}
