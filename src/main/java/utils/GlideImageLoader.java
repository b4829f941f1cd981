/*
 * Loads images into ImageViews with Glide, from either a resource id or a drawable name. Numeric
 * ids are loaded directly with fit-centre and ARGB_8888. Names go through a DrawableNameModel
 * request with a fixed signature, and on error Glide falls back to a request for a resource id
 * resolved from the name. loadWithFade adds 300 ms cross-fades and stores the fallback id in a
 * view tag, so that repeat calls for the same fallback skip its fade. glideProvider must be set
 * before any load call.
 */
package utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.util.concurrent.LinkedBlockingQueue;

import imaging.DrawableNameModel;
import studio.raltevio.mafiakiller.App;

public final class GlideImageLoader {
    /**
     * get(view) gives a RequestManager tied to that view's lifecycle, so requests are cleared with
     * it.
     */
    public RequestManagerRetriever glideProvider;

    public QueueConsumerThread loaderThread;

    public LinkedBlockingQueue queue;

    /**
     * An Integer goes to loadResource; anything else is cast to String, so any other type throws
     * ClassCastException.
     */
    public void load(Object resource, ImageView target) {
        if (resource instanceof Integer) {
            loadResource(((Integer) resource).intValue(), target);
            return;
        }
        loadName(target, (String) resource);
    }

    public void loadResource(int resourceId, ImageView target) {
        // Id 0 means no resource; the call returns without touching the view, so the previous
        // image stays.
        if (resourceId == 0) {
            return;
        }

        RequestManager normRequest = this.glideProvider.get(target);
        // Below API 24 Glide receives the id itself; from 24 onwards it receives a Drawable
        // resolved through getDrawable.
        Object model = Build.VERSION.SDK_INT < 24 ? Integer.valueOf(resourceId) : getDrawable(resourceId);

        DecodeFormat bestBitmapFormat = DecodeFormat.PREFER_ARGB_8888;
        RequestBuilder<Drawable> loadRequest = normRequest.load(model);
        // A signature is part of Glide's cache key, so changing this number makes earlier cached
        // results miss.
        RequestBuilder<Drawable> sizedloadRequest = loadRequest.signature(new ObjectKey(Integer.valueOf(178)));
        RequestOptions scaleOptions = new RequestOptions().fitCenter();

        RequestBuilder<Drawable> normLoadRequest = sizedloadRequest.apply(scaleOptions.format(bestBitmapFormat));
        normLoadRequest.into(target);
    }

    public void loadName(ImageView target, String drawableName) {
        // getIdentifier returns 0 when no drawable of that name exists.
        int resourceId = App.appContext.getResources().getIdentifier(drawableName, "drawable", App.appContext.getPackageName());
        RequestManagerRetriever providesr = this.glideProvider;
        RequestManager fragment = providesr.get(target);
        RequestBuilder<Drawable> placeholderReq;
        // Avatar names fall back to a generic avatar chosen by "_f_": "avatar_f_12" falls back to
        // "avatar_f_1", and any other avatar name to "avatar_m_1".
        if (drawableName.startsWith("avatar_")) {
            placeholderReq = fragment.load(App.appContext.getResources().getIdentifier(drawableName.contains("_f_") ? "avatar_f_1" : "avatar_m_1", "drawable", App.appContext.getPackageName())).dontAnimate();
        } else {
            placeholderReq = fragment.load(resourceId).dontAnimate();
        }

        RequestManager fragment2 = providesr.get(target);
        RequestBuilder<Drawable> mainRequest = fragment2.load(new DrawableNameModel(drawableName)).signature(new ObjectKey(Integer.valueOf(178)));

        // The fallback request runs only when the name-based request fails.
        mainRequest.error(placeholderReq).into(target);

    }

    public void loadWithFade(AppCompatImageView target, String drawableName) {
        int newResourceId;

        String imageKey = drawableName.concat("|v5");

        int resourceId = App.appContext.getResources().getIdentifier(drawableName, "drawable", App.appContext.getPackageName());

        if (resourceId == 0) {
            // An unknown name falls back to one of two fixed drawables, picked by whether the name
            // contains "night".
            newResourceId = drawableName.contains("night") ? 2131230915 : 2131230914;
        } else {
            newResourceId = resourceId;
        }

        Integer currentId = (Integer) target.getTag(2131362528);
        // The tag holds the fallback id from the previous call on this view; a match means the
        // fallback is already on screen.
        boolean alreadyLoaded = currentId != null && currentId.intValue() == newResourceId;

        target.setTag(2131362528, Integer.valueOf(newResourceId));

        RequestOptions placeholderOptions = new RequestOptions().fitCenter();

        RequestManagerRetriever providesr = this.glideProvider;
        RequestBuilder<Drawable> placeholderReq = providesr.get(target)
                .load(newResourceId)
                .apply(placeholderOptions);

        // Only fade the placeholder in when the view shows a different image than before
        RequestBuilder<Drawable> mainRequest;
        if (alreadyLoaded) {
            mainRequest = placeholderReq;
        } else {
            DrawableTransitionOptions placeholderFade = DrawableTransitionOptions.withCrossFade(300);
            mainRequest = placeholderReq.transition(placeholderFade);
        }

        RequestManager fragment = providesr.get(target);
        RequestBuilder<Drawable> fullRequest = fragment.load(new DrawableNameModel(drawableName)).signature(new ObjectKey(Integer.valueOf(178)));
        DrawableTransitionOptions crossFade = DrawableTransitionOptions.withCrossFade(300);

        // The name-based image cross-fades in; on failure Glide loads mainRequest, which is the
        // fallback request, and ImageLoadListener receives the view and imageKey.
        fullRequest.transition(crossFade).error(mainRequest).listener(new ImageLoadListener(target, imageKey)).into(target);
    }

    /**
     * Prefers the current context and uses the application context when none is set.
     */
    public static Drawable getDrawable(int i) {
        if (Build.VERSION.SDK_INT < 24) {
            Context ctx = App.currentContext;
            if (ctx == null) {
                ctx = App.appContext;
            }
            return AppCompatResources.getDrawable(ctx, i);
        }
        Context ctx2 = App.currentContext;
        if (ctx2 == null) {
            ctx2 = App.appContext;
        }
        return ContextCompat.getDrawable(ctx2, i);
    }
}
