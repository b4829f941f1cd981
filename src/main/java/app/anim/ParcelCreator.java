/*
 * One Parcelable.Creator shared by many parcelable types, chosen by the int passed at
 * construction: codes 0 to 28 each name a type and any other code falls to a default type.
 * createFromParcel either reads fields itself, in the order the type writes them, hands the parcel
 * to a library creator, or calls the type's Parcel constructor; newArray returns an array whose
 * element type matches the same code. Code 13 reaches a package-private class's creator through
 * reflection on each call.
 */
package app.anim;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;

import androidx.fragment.app.W_2;
import androidx.fragment.app.f0_2;

import app.view.ParcelableCounter;

import flags.ParcelableFlag;

import java.util.ArrayList;

import sessions.ParcelableBundle;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects both the reader and the array element type; WaveSavedState's CREATOR uses 0.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Starts null so code 2 returns null when the platform creator yields null.
        MediaDescriptionCompat descriptionCompat = null;
        Bundle extras = null;
        switch(this.type) {
            case 0:
                // super(parcel) consumes the saved superclass state first; then three floats, an
                // int, four floats and two flag bytes are read, the exact order
                // WaveSavedState.writeToParcel uses, so any change must be made on both sides.
                WaveSavedState state = new WaveSavedState(parcel);
                state.firstFloat = parcel.readFloat();
                state.secondFloat = parcel.readFloat();
                state.thirdFloat = parcel.readFloat();
                state.intValue = parcel.readInt();
                state.fourthFloat = parcel.readFloat();
                state.fifthFloat = parcel.readFloat();
                state.sixthFloat = parcel.readFloat();
                state.seventhFloat = parcel.readFloat();
                // Any nonzero byte reads as true, matching the 1 or 0 the writer stores.
                state.firstFlag = parcel.readByte() != 0;
                state.secondFlag = parcel.readByte() != 0;
                return state;
            case 1:
                // Delegating leaves the read format to the library class's own creator.
                return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel);
            case 2:
                // The platform description is read first and converted only when non-null.
                Object created = MediaDescription.CREATOR.createFromParcel(parcel);
                if(created != null) {
                    MediaDescription description = (MediaDescription)created;
                    String s = android.support.v4.media.a_2.g(description);
                    CharSequence firstText = android.support.v4.media.a_2.i(description);
                    CharSequence secondText = android.support.v4.media.a_2.h(description);
                    CharSequence thirdText = android.support.v4.media.a_2.c(description);
                    Bitmap bitmap = android.support.v4.media.a_2.e(description);
                    Uri uri = android.support.v4.media.a_2.f(description);
                    Bundle rawExtras = android.support.v4.media.a_2.d(description);
                    if(rawExtras != null) {
                        extras = ViewModel.BundleHelper.prepareExtras(rawExtras);
                    }
                    Uri mediaUri = null;
                    if(extras != null) {
                        mediaUri = (Uri)extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    if(mediaUri != null) {
                        if(extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        }
                        else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    if(mediaUri == null) {
                        mediaUri = android.support.v4.media.b_2.a(description);
                    }
                    // The compat constructor and its platform field are package-private; the
                    // library's own conversion builds the same description from these parts.
                    descriptionCompat = MediaDescriptionCompat.fromMediaDescription(description);
                }
                // Null here means the platform creator produced no description.
                return descriptionCompat;
            case 3:
                return MediaMetadataCompat.CREATOR.createFromParcel(parcel);
            case 4:
                // The parcel stores the rating style (int) before the value (float); the
                // constructor is package-private, so the library's creator reads them.
                return RatingCompat.CREATOR.createFromParcel(parcel);
            case 5:
                return new values.ParcelableValue(parcel);
            case 6:
                return androidx.activity.result.ActivityResult.CREATOR.createFromParcel(parcel);
            case 7:
                return new androidx.activity.result.IntentSenderRequest(parcel);
            case 8:
                // The Parcel constructor reads first; one flag byte is then taken from what
                // follows, so the parcel must hold that byte after the constructor's data.
                ParcelableFlag parcelableFlag = new ParcelableFlag(parcel);
                parcelableFlag.flag = parcel.readByte() != 0;
                return parcelableFlag;
            case 9:
                ParcelableCounter counter = new ParcelableCounter(parcel);
                // As with the flag, the int count is read after the constructor's own reads.
                counter.count = parcel.readInt();
                return counter;
            case 10:
                return new androidx.fragment.app.b_2(parcel);
            case 11:
                return new androidx.fragment.app.c_2(parcel);
            case 12:
                // Built empty, then a string and an int are read in that order into fields a and
                // b; the parcel must hold them in the same order.
                W_2 info = new W_2();
                info.a = parcel.readString();
                info.b = parcel.readInt();
                return info;
            case 13:
                // FragmentManagerState is package-private in the served fragment library; its own
                // creator reads it (two string lists, a typed array, an int, a string, a string
                // list and two typed lists).
                return fragmentManagerStateCreator().createFromParcel(parcel);
            case 14:
                return new f0_2(parcel);
            case 15:
                return new sessions.ParcelableTrack(parcel);
            case 16:
                return new sessions.ParcelableSession(parcel);
            case 17:
                return new sessions.ParcelableEvent(parcel);
            case 18:
                return new ParcelableBundle(parcel);
            case 19:
                // The string is read before the int even though the constructor takes the int
                // first; swapping the reads would misparse the parcel.
                String stringValue = parcel.readString();
                // getClass() on a null string throws NullPointerException here, so a null written
                // string fails before construction.
                stringValue.getClass();
                return new texts.ParcelableText(parcel.readInt(), stringValue);
            case 20:
                return new actions.ParcelableAction(parcel);
            case 21:
                return new slices.ParcelableSlice(parcel);
            case 22:
                return new slices.ParcelableIcon(parcel);
            case 23:
                return new pages.ParcelablePage(parcel);
            case 24:
                return new pages.ParcelableStyle(parcel);
            case 25:
                return new model.ParcelableTheme(parcel);
            case 26:
                return new model.ParcelableColor(parcel);
            case 27:
                return new model.ParcelableFont(parcel);
            case 28:
                return new model.ParcelableShape(parcel);
            // Any code outside 0 to 28, including negatives, lands here and builds the default
            // type.
            default:
                return new model.ParcelableDefault(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Mirrors createFromParcel code for code, so arrays hold the type that reader produces; a
        // negative length throws NegativeArraySizeException.
        switch(this.type) {
            case 0:
                return new WaveSavedState[i];
            case 1:
                return new MediaBrowserCompat.MediaItem[i];
            case 2:
                return new MediaDescriptionCompat[i];
            case 3:
                return new MediaMetadataCompat[i];
            case 4:
                return new RatingCompat[i];
            case 5:
                return new values.ParcelableValue[i];
            case 6:
                return new androidx.activity.result.ActivityResult[i];
            case 7:
                return new androidx.activity.result.IntentSenderRequest[i];
            case 8:
                return new ParcelableFlag[i];
            case 9:
                return new ParcelableCounter[i];
            case 10:
                return new androidx.fragment.app.b_2[i];
            case 11:
                return new androidx.fragment.app.c_2[i];
            case 12:
                return new W_2[i];
            case 13:
                // Code 13 takes the array from the reflected creator, since the element class
                // can't be named here.
                return fragmentManagerStateCreator().newArray(i);
            case 14:
                return new f0_2[i];
            case 15:
                return new sessions.ParcelableTrack[i];
            case 16:
                return new sessions.ParcelableSession[i];
            case 17:
                return new sessions.ParcelableEvent[i];
            case 18:
                return new ParcelableBundle[i];
            case 19:
                return new texts.ParcelableText[i];
            case 20:
                return new actions.ParcelableAction[i];
            case 21:
                return new slices.ParcelableSlice[i];
            case 22:
                return new slices.ParcelableIcon[i];
            case 23:
                return new pages.ParcelablePage[i];
            case 24:
                return new pages.ParcelableStyle[i];
            case 25:
                return new model.ParcelableTheme[i];
            case 26:
                return new model.ParcelableColor[i];
            case 27:
                return new model.ParcelableFont[i];
            case 28:
                return new model.ParcelableShape[i];
            default:
                return new model.ParcelableDefault[i];
        }
    }

    /** The served FragmentManagerState's creator, which is out of reach by name (package-private). */
    private static Parcelable.Creator fragmentManagerStateCreator() {
        try {
            // Looks up the static CREATOR field by class name, as the class can't be referenced
            // directly.
            java.lang.reflect.Field creator = Class.forName("androidx.fragment.app.FragmentManagerState").getDeclaredField("CREATOR");
            // Needed because the class is package-private; without it get would throw
            // IllegalAccessException.
            creator.setAccessible(true);
            // null is the receiver for a static field.
            return (Parcelable.Creator) creator.get(null);
        } catch (ReflectiveOperationException e) {
            // ClassNotFoundException, NoSuchFieldException and IllegalAccessException all surface
            // as an unchecked IllegalStateException, so createFromParcel and newArray declare
            // nothing.
            throw new IllegalStateException(e);
        }
    }
}
