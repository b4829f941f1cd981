/*
 * Shows a cancelable dialog listing abilities for one seat. On attach it wraps its context for the
 * Hilt fragment component and gets an adapter and helper. setupViews then copies the ability list,
 * target seat and callback from ArgumentStore into the view model. It binds the list with the view
 * model as click target and builds a two-color title. Injection must run before setupViews,
 * because that method uses the adapter and showMessage uses the helper.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Custom.ColorableEdiText.ColorSpannableEditText;

import ViewModel.AbilityPickerViewModel;
import ViewModel.MathUtils;

import app.adapters2.AbilityAdapter;
import app.adapters2.ItemDiffCallback;
import callbacks.AbilityPickerDialog;
import listeners.OnItemClickListener;
import androidx.core.content.res.ResourcesCompat;
import app.tasks.AbilityCallback;
import app.spans.ColoredText;
import store.ArgumentStore;
import app.ui.binding.AbilityPickerBinding;
import app.viewmodel2.BaseBlurDialog;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;
import utils.GlideImageLoader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class AbilityPickerFragment
        extends BaseBlurDialog
        implements AbilityPickerDialog {

    /**
     * Wrapper around the host context, created on first need and then reused. getContext and
     * inflaters hand this out instead of the raw context.
     */
    public ContextWrapper componentContext;
    /**
     * Set only in the same step that sets componentContext, so it can be true only after a wrapper
     * exists.
     */
    public boolean disableGetContextFix;
    public AbilityAdapter adapter;
    public AppUtils helper;
    /**
     * Guards injectIfNeeded so repeated attach calls don't build a second adapter or replace the
     * helper.
     */
    public boolean injected81 = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected81) {
            injected81 = true;
            AppComponent2 singletonComponent =
                    ((AppComponent) generatedComponent()).singletonComponent;
            GlideImageLoader imageLoader = singletonComponent.imageLoaderProvider.get();
            singletonComponent.appUtilsProvider.get();
            ItemDiffCallback diffCallback = AbilityAdapter.DIFF_CALLBACK;
            // The adapter is built once here with the shared diff callback and given the image
            // loader; setupViews binds this same instance.
            AbilityAdapter abilityAdapter = new AbilityAdapter(diffCallback);
            abilityAdapter.imageLoader = imageLoader;
            adapter = abilityAdapter;
            singletonComponent.fragmentHelperProvider.get();
            helper = singletonComponent.appUtilsProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558428;
    }

    @Override
    public final Class<AbilityPickerViewModel> getViewModelClass() {
        return AbilityPickerViewModel.class;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final void setupViews() {
        AbilityPickerViewModel model = (AbilityPickerViewModel) viewModel;
        // Whoever opens this dialog must fill these three ArgumentStore keys first. The seat entry
        // must be present: casting it to int unboxes it, and a null there throws
        // NullPointerException.
        var items = (ArrayList) ArgumentStore.getInstance().get("AbilityPickerFrg");
        var targetSeat = (int) ArgumentStore.getInstance().get("AbilityPickerFrgTargetSeat");
        var listener = (AbilityCallback) ArgumentStore
                .getInstance().get("AbilityPickerFrgListener");

        // The seat is kept in selectedIndex, and the title below reads it back from there.
        model.items = items;
        model.selectedIndex = targetSeat;
        model.listener = listener;

        // The view model must implement OnItemClickListener. The items are handed to the adapter
        // only after the click listener is set and the list is bound.
        adapter.itemListener = (OnItemClickListener) viewModel;
        ((AbilityPickerBinding) binding).abilityList.setAdapter(adapter);
        adapter.submitList(((AbilityPickerViewModel) viewModel).items);

        // Title: white prompt text followed by the seat number in its own color and size
        TextView titleText = ((AbilityPickerBinding) binding).titleText;
        // Concatenating with an empty string turns the seat number into text, so seat 7 becomes
        // "7".
        String seatText = ((AbilityPickerViewModel) viewModel).selectedIndex + "";
        Object[] parts = {"\u0627\u0646\u062a\u062e\u0627\u0628 \u0648 \u0627\u062c\u0631\u0627\u06cc \u0627\u0628\u06cc\u0644\u06cc\u062a\u06cc \u0631\u0648\u06cc \u0628\u0627\u0632\u06cc\u06a9\u0646  ",
                new ColoredText(seatText, ColorSpannableEditText.parseColor("#10D4EC"), 2131165280)};
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ResourcesCompat.getFont(App.appContext, 2131296257);
        // The bound 2 matches the two parts. Each part's span covers exactly the range it added,
        // measured as the builder length before and after appending. For example, a prompt of n
        // characters gets 0..n, and "7" then gets n..n+1.
        for (int i = 0; i < 2; i++) {
            Object part = parts[i];
            if (part != null) {
                // Fallback for a ColoredText with no color. As an Android color int, -1 is opaque
                // white, the same color the plain string part gets.
                int color = -1;
                if (part instanceof String) {
                    // Carriage returns are stripped before appending, so the measured range
                    // matches the shown characters.
                    String text = ((String) part).replace("\r", "");
                    int start = builder.length();
                    builder.append(text);
                    int end = builder.length();
                    // Empty text gets no span.
                    if (end > start) {
                        builder.setSpan(new ForegroundColorSpan(-1), start, end, 33);
                    }
                } else if (part instanceof ColoredText) {
                    ColoredText coloredText = (ColoredText) part;
                    String text = coloredText.text.replace("\r", "");
                    int start = builder.length();
                    builder.append(text);
                    int end = builder.length();
                    if (end > start) {
                        Integer textColor = coloredText.color;
                        if (textColor != null) {
                            color = textColor;
                        }
                        builder.setSpan(new ForegroundColorSpan(color), start, end, 33);
                        Integer sizeRes = coloredText.sizeRes;
                        Integer size;
                        if (sizeRes != null) {
                            // The dimension resource is resolved to pixels, and the span below is
                            // built with dip false, so the value is used as pixels.
                            size = App.appContext.getResources().getDimensionPixelSize(sizeRes);
                        } else {
                            size = null;
                        }
                        // With no size resource, the seat text keeps the TextView's own size and
                        // changes only its color.
                        if (size != null) {
                            builder.setSpan(new AbsoluteSizeSpan(size.intValue(), false), start, end, 33);
                        }
                    }
                }
            }
        }
        titleText.setText(builder);
    }

    public final void initializeComponentContext() {
        // Runs its body at most once per instance; the fix flag is read from the unwrapped context
        // at that moment and never updated later.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void showMessage(String message) {
        // Depends on injection having run, since helper stays null until then.
        helper.showMediumMessage(message);
    }

    @Override
    public final Context getContext() {
        ContextWrapper context;
        // Before the fragment has a host this returns null. The exception is when the fix flag is
        // set, which only happens after an earlier attach made a wrapper, so that earlier wrapper
        // is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            context = null;
        } else {
            initializeComponentContext();
            context = componentContext;
        }
        return context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads run context setup and injection. The null check and the injected
        // flag turn any second pass into a no-op.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a component wrapper, so views inflated for this dialog get
        // the fragment's Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // A first attach passes because no wrapper exists yet. A later attach must come from the
        // activity the existing wrapper belongs to, or the check fails with this message.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

}
