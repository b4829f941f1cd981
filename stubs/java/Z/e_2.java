package Z;

import android.net.Uri;
import android.os.Bundle;

/*
 * Stand-in for androidx.core's shortened content-info builder interface, written from its caller
 * in app/tasks (MultiCallback).
 */
public interface e_2 {
    void a(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}
