package binding;

import android.view.View;

/** Binding of the layout item_top_gods_ranking_tab. */
public final class TopGodsRankingItemBinding extends RootOnlyBinding {
    public TopGodsRankingItemBinding(View root) {
        super(root);
    }
}
