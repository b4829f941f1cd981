/*
 * An ID3 frame that holds a label and a URL beside the frame id inherited from Id3Frame, with
 * value equality and parcel support. writeToParcel writes id, label and url in that order, and the
 * Parcel constructor reads them back in the same order, so the two must change together. Equality
 * requires the exact same class, so subclasses never compare equal.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.w2_2;

import androidx.media3.extractor.metadata.id3.Id3Frame;

import java.util.Objects;

public final class UrlEntry extends Id3Frame {
    public static final Parcelable.Creator<UrlEntry> CREATOR = new ParcelableCreator(5);
    public final String label;
    public final String url;

    public UrlEntry(String name, String label, String url) {
        super(name);
        this.label = label;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && UrlEntry.class == obj.getClass()) {
            UrlEntry urlEntry = (UrlEntry) obj;
            // id is compared with equals, so a null id throws here; label and url may be null, and
            // a null matches only another null.
            if (!this.id.equals(urlEntry.id) || !Objects.equals(this.label, urlEntry.label) || !Objects.equals(this.url, urlEntry.url)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The id's share comes from w2_2.d with seed 527 and multiplier 31; label and url are then
        // folded in with multiplier 31, and a null counts as 0.
        int hash = w2_2.d(this.id, 527, 31);
        String str = this.label;
        int hashCode = (hash + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.url;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label is left out of the text.
        return this.id + ": url=" + this.url;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.label);
        parcel.writeString(this.url);
    }

    public UrlEntry(Parcel parcel) {
        super(parcel.readString());
        this.label = parcel.readString();
        this.url = parcel.readString();
    }
}
