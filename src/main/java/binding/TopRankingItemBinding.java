package binding;

import android.view.View;

/** Binding of the layout item_top_ranking_tab. */
public final class TopRankingItemBinding extends RootOnlyBinding {
    public TopRankingItemBinding(View root) {
        super(root);
    }
}
