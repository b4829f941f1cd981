/*
 * Holds the views of a ban history screen for a subclass to bind: a content layout, three
 * LottieAnimationView fields, the list and a title, together with the BanUserHistoryViewModel
 * variable.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.BanUserHistoryViewModel;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

public abstract class BanUserHistoryBinding extends ViewDataBinding {
    public BanUserHistoryViewModel banHistoryViewModel;
    public final LinearLayoutCompat contentLayout;
    public final LottieAnimationView loadingView;
    public final LottieAnimationView emptyView;
    public final LottieAnimationView errorView;
    public final RecyclerView historyList;
    public final CustomTextView titleText;

    public BanUserHistoryBinding(Object obj, View view,
        LinearLayoutCompat content, LottieAnimationView loading,
        LottieAnimationView empty, LottieAnimationView error,
        RecyclerView list, CustomTextView title) {
        // 2 reserves two observed local fields for a concrete subclass.
        super(obj, view, 2);
        contentLayout = content;
        loadingView = loading;
        emptyView = empty;
        errorView = error;
        historyList = list;
        // recyclerView and emptyAnimation point at the same objects as historyList and emptyView,
        // so a change made through either name affects the one view.
        this.recyclerView = list;
        this.emptyAnimation = empty;
        titleText = title;
    }

    /** The same views under the names the screens use. */
    public final RecyclerView recyclerView;
    public final LottieAnimationView emptyAnimation;
}
