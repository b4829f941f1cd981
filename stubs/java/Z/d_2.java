package Z;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/*
 * Stand-in for one of androidx.core's shortened content-info builders, written from its caller in
 * app/tasks (MultiCallback); it hands on to the served ContentInfoCompat.Builder.
 */
public class d_2 implements e_2 {
    private final ContentInfoCompat.Builder builder;

    public d_2(ClipData clip, int source) {
        builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void a(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public Object build() {
        return builder.build();
    }
}
