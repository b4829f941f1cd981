package binding;

import android.view.View;

/** Binding of the layout item_top_groups_ranking_tab. */
public final class TopGroupsRankingItemBinding extends RootOnlyBinding {
    public TopGroupsRankingItemBinding(View root) {
        super(root);
    }
}
