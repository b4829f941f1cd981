/*
 * Turns Android Parcel data into one of twenty-nine object kinds, or a fallback kind, chosen by
 * the index given to the constructor, and writes three of those kinds back out. Seventeen
 * branches, the fallback among them, use a tagged layout: readObjectEnd yields where the object
 * stops, then each field is an int header whose low 16 bits give its id, followed by its payload,
 * and ids a branch does not know go to skipField. The static writers emit that layout for
 * BundleEntry, ValueRecord and ServiceRequest with the ids that branches 22, 23 and 14 of
 * createFromParcel read back. The other branches read values by position or hand the parcel to a
 * constructor, so their read order must match whatever wrote them. newArray switches on the same
 * index, so the two switches must change together.
 */
package app.parcel;

import records.BundleEntry;
import records.InfoRecord;
import records.ValueRecord;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import service.ConnectionData;

/**
 * One instance serves one type index: Android calls createFromParcel to rebuild a single object
 * and newArray to allocate an array of that same type.
 */
public final class TypeParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds and which array type it allocates.
    public final int type;

    /**
     * Any int is accepted. Values outside 0 to 28, negatives included, reach the default branch of
     * both switches and produce ExtrasHolder objects.
     */
    public TypeParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Writes a BundleEntry in the tagged layout that case 22 reads: id 2 name, 3 params, 4 source,
     * 5 timestamp. finishObject receives the position returned by beginObject, so every field has
     * to be written between those two calls.
     */
    public static void writeEntry(BundleEntry entry, Parcel parcel, int flags) {
        int start = io.ParcelWriter.beginObject(parcel, 20293);
        io.ParcelWriter.writeString(parcel, 2, entry.name);
        // params is written as a nested parcelable. Case 22 reads it back as a BundleRecord
        // through BundleRecord.CREATOR.
        io.ParcelWriter.writeParcelable(parcel, 3, entry.params, flags);
        io.ParcelWriter.writeString(parcel, 4, entry.source);
        // The header's last argument matches the width of the raw value written after it: 8 before
        // a long or double, and 4 before each int in the other writers. Case 22 reads this id 5
        // value with readLong, so the header and the writeLong must stay together and stay in this
        // order.
        io.ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(entry.timestamp);
        // Closes the object that started at start. Anything written after this line lies outside
        // the object and is not read by case 22.
        io.ParcelWriter.finishObject(parcel, start);
    }

    /**
     * Writes a ValueRecord in the layout case 23 reads. Ids 1 and 3 always get a header and a
     * value. writeString is called for ids 2, 6 and 7 whatever their values. The boxed long and
     * double become ids 4 and 8 only when they are non-null.
     */
    public static void writeSnapshot(ValueRecord snapshot, Parcel parcel) {
        int start = io.ParcelWriter.beginObject(parcel, 20293);
        int version = snapshot.version;
        // version is an int, so its header carries width 4, and it is the first field of the
        // object.
        io.ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        io.ParcelWriter.writeString(parcel, 2, snapshot.name);
        io.ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(snapshot.timestamp);
        Long longValue = snapshot.longValue;
        // A null Long writes no id 4 at all, so case 23 leaves longValue null. For example, a
        // snapshot whose longValue is 42 adds a header (4, 8) and then the eight bytes of 42,
        // while a null one adds nothing between the id 3 and id 6 fields.
        if (longValue != null) {
            io.ParcelWriter.writeHeader(parcel, 4, 8);
            parcel.writeLong(longValue.longValue());
        }
        io.ParcelWriter.writeString(parcel, 6, snapshot.stringValue);
        io.ParcelWriter.writeString(parcel, 7, snapshot.origin);
        Double doubleValue = snapshot.doubleValue;
        // Same rule for the double at id 8. Because the field is then absent, case 23 keeps
        // doubleValue null, just as it would if it read a size of 0.
        if (doubleValue != null) {
            io.ParcelWriter.writeHeader(parcel, 8, 8);
            parcel.writeDouble(doubleValue.doubleValue());
        }
        io.ParcelWriter.finishObject(parcel, start);
    }

    /**
     * Writes a ServiceRequest with ids 1 to 8 and 10 to 15, the ids case 14 reads. Id 9 is not
     * written here, and the reader's default branch skips it. Each int field gets a header of
     * width 4 before its raw writeInt.
     */
    public static void writeServiceRequest(service.ServiceRequest request, Parcel parcel, int flags) {
        int start = io.ParcelWriter.beginObject(parcel, 20293);
        int version = request.version;
        io.ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        io.ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(request.serviceId);
        io.ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(request.clientVersion);
        io.ParcelWriter.writeString(parcel, 4, request.packageName);
        // The binder goes out at id 5 through writeBinder. Case 14 restores it with readBinder.
        io.ParcelWriter.writeBinder(parcel, 5, request.binder);
        // The scopes, features and apiFeatures arrays use writeTypedArray. The reader rebuilds
        // them with Scope.CREATOR at id 6 and FeatureInfo.CREATOR at ids 10 and 11.
        io.ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
        io.ParcelWriter.writeBundle(parcel, 7, request.extras);
        io.ParcelWriter.writeParcelable(parcel, 8, request.account, flags);
        io.ParcelWriter.writeTypedArray(parcel, 10, request.features, flags);
        io.ParcelWriter.writeTypedArray(parcel, 11, request.apiFeatures, flags);
        io.ParcelWriter.writeHeader(parcel, 12, 4);
        // Booleans go out as ints, 1 for true and 0 for false, after a 4-byte header. Case 14
        // reads ids 12 and 14 back with readBoolean.
        parcel.writeInt(request.enabled ? 1 : 0);
        io.ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(request.mode);
        boolean allowed = request.allowed;
        io.ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(allowed ? 1 : 0);
        // tag is the last field. It matches case 15 of the reader's field switch.
        io.ParcelWriter.writeString(parcel, 15, request.tag);
        io.ParcelWriter.finishObject(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // Cases 0 to 3 pass the parcel straight to the type's constructor, and all reading
                // happens there.
                return new AvatarRunnable(parcel);
            case 1:
                return new BaseDamageBinding(parcel);
            case 2:
                return new ParcelRecord(parcel);
            case 3:
                return new NightActionTask(parcel);
            case 4: {
                // The parcel goes to the constructor first. The six extra fields are then read by
                // position with no headers, in the order string, float, int flag, string, int,
                // int, so the writer must use that exact order. enabled is true only when the int
                // read is exactly 1, so a written 2 gives false.
                views.SavedViewState savedState = new views.SavedViewState(parcel);
                savedState.name = parcel.readString();
                savedState.progress = parcel.readFloat();
                savedState.enabled = parcel.readInt() == 1;
                savedState.source = parcel.readString();
                savedState.mode = parcel.readInt();
                savedState.count = parcel.readInt();
                return savedState;
            }
            case 5: {
                // Defaults are applied first and then replaced by the parcelled values.
                layout.ItemLayoutParams params = new layout.ItemLayoutParams(0, 0);
                params.order = 1;
                params.grow = 0.0F;
                params.shrink = 1.0F;
                params.alignment = -1;
                params.basisPercent = -1.0F;
                params.minWidth = -1;
                params.minHeight = -1;
                params.maxWidth = 16777215;
                params.maxHeight = 16777215;
                // Reads are positional: order, grow, shrink, alignment, basisPercent, the four
                // size limits, wrapBefore as a byte, then the four margins, height and width.
                // Inserting or reordering a single read shifts every value after it.
                params.order = parcel.readInt();
                params.grow = parcel.readFloat();
                params.shrink = parcel.readFloat();
                params.alignment = parcel.readInt();
                params.basisPercent = parcel.readFloat();
                params.minWidth = parcel.readInt();
                params.minHeight = parcel.readInt();
                params.maxWidth = parcel.readInt();
                params.maxHeight = parcel.readInt();
                // wrapBefore is true for any nonzero byte, not only 1, unlike the flag in case 4.
                params.wrapBefore = parcel.readByte() != 0;
                params.bottomMargin = parcel.readInt();
                params.leftMargin = parcel.readInt();
                params.rightMargin = parcel.readInt();
                params.topMargin = parcel.readInt();
                // height and width come last and replace the 0, 0 given to the constructor.
                params.height = parcel.readInt();
                params.width = parcel.readInt();
                return params;
            }
            case 6: {
                // Same positional layout as case 5 but without the leading order int. The
                // constructor's -2, -2 are replaced by the final two reads. minWidth and minHeight
                // get no default here, because they are read straight from the parcel.
                layout.ChildLayoutParams params = new layout.ChildLayoutParams(-2, -2);
                params.grow = 0.0F;
                params.shrink = 1.0F;
                params.alignment = -1;
                params.basisPercent = -1.0F;
                params.maxWidth = 16777215;
                params.maxHeight = 16777215;
                params.grow = parcel.readFloat();
                params.shrink = parcel.readFloat();
                params.alignment = parcel.readInt();
                params.basisPercent = parcel.readFloat();
                params.minWidth = parcel.readInt();
                params.minHeight = parcel.readInt();
                params.maxWidth = parcel.readInt();
                params.maxHeight = parcel.readInt();
                params.wrapBefore = parcel.readByte() != 0;
                params.bottomMargin = parcel.readInt();
                params.leftMargin = parcel.readInt();
                params.rightMargin = parcel.readInt();
                params.topMargin = parcel.readInt();
                params.height = parcel.readInt();
                params.width = parcel.readInt();
                return params;
            }
            case 7: {
                layout.IntPair pair = new layout.IntPair();
                // The first int read becomes first and the second becomes second. No size or
                // header surrounds them.
                pair.first = parcel.readInt();
                pair.second = parcel.readInt();
                return pair;
            }
            case 8: {
                // First tagged branch. readObjectEnd gives the end position, and the loop reads
                // one header per field until the position reaches that end. Id 1 is read as an
                // Intent through Intent.CREATOR, and every other id goes to skipField so that the
                // next header is found. ensureAtEnd is then passed the same end.
                int end = ViewModel.BundleUtil.readObjectEnd(parcel);
                // Stays null when id 1 never appears, and the holder then wraps null.
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The low 16 bits of a field header carry the field id.
                    if (((char) header) != 1) {
                        ViewModel.BundleUtil.skipField(parcel, header);
                    } else {
                        // When id 1 appears more than once, the last occurrence wins, because each
                        // read overwrites intent.
                        intent = (Intent) ViewModel.BundleUtil.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ViewModel.BundleUtil.ensureAtEnd(parcel, end);
                return new remote.IntentHolder(intent);
            }
            case 9:
                // Not tagged: the whole object is a single strong binder read directly from the
                // current position.
                return new remote.BinderHolder(parcel.readStrongBinder());
            case 10: {
                // Id 2 holds the scope string. Any id other than 1 and 2 is skipped. Without id 2
                // the Scope is constructed with null.
                int end = ViewModel.BundleUtil.readObjectEnd(parcel);
                String scopeUri = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = ViewModel.BundleUtil.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ViewModel.BundleUtil.skipField(parcel, header);
                    } else {
                        scopeUri = ViewModel.BundleUtil.readString(parcel, header);
                    }
                }
                ViewModel.BundleUtil.ensureAtEnd(parcel, end);
                return new Scope(scopeUri);
            }
            case 11: {
                int end = ViewModel.BundleUtil.readObjectEnd(parcel);
                // Missing fields keep false or 0. Fields are read by id, so the sender may write
                // them in any order.
                boolean enabled = false;
                boolean supported = false;
                int limit = 0;
                int batchSize = 0;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = ViewModel.BundleUtil.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        enabled = ViewModel.BundleUtil.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        supported = ViewModel.BundleUtil.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        batchSize = ViewModel.BundleUtil.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        ViewModel.BundleUtil.skipField(parcel, header);
                    } else {
                        limit = ViewModel.BundleUtil.readInt(parcel, header);
                    }
                }
                ViewModel.BundleUtil.ensureAtEnd(parcel, end);
                // The constructor takes batchSize (id 4) before limit (id 5), so these two ints
                // must not be swapped when passing them.
                return new service.FlagsConfig(version, enabled, supported, batchSize, limit);
            }
            case 12: {
                // Reads a Bundle at id 1, FeatureInfo array at id 2, int code at id 3 and nested
                // ConfigOptions at id 4. Absent fields leave null or 0.
                int end = ViewModel.BundleUtil.readObjectEnd(parcel);
                Bundle bundle = null;
                common.FeatureInfo[] features = null;
                service.ConfigOptions options = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        bundle = ViewModel.BundleUtil.readBundle(parcel, header);
                    } else if (fieldId == 2) {
                        // readTypedArray builds the elements with FeatureInfo.CREATOR and the
                        // result is cast to the element type's array.
                        features = (common.FeatureInfo[]) ViewModel.BundleUtil.readTypedArray(parcel, header, common.FeatureInfo.CREATOR);
                    } else if (fieldId == 3) {
                        code = ViewModel.BundleUtil.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ViewModel.BundleUtil.skipField(parcel, header);
                    } else {
                        // The nested options parcelable is read with ConfigOptions.CREATOR, so its
                        // bytes must follow that type's own layout.
                        options = (service.ConfigOptions) ViewModel.BundleUtil.readParcelable(parcel, header, service.ConfigOptions.CREATOR);
                    }
                }
                ViewModel.BundleUtil.ensureAtEnd(parcel, end);
                // Unlike the neighbouring branches, the result is built with a no-argument
                // constructor and filled by field assignment after the loop.
                ConnectionData data = new ConnectionData();
                data.bundle = bundle;
                data.features = features;
                data.code = code;
                data.options = options;
                return data;
            }
            case 13: {
                // Two int arrays sit at ids 4 and 6. The other ids fill the nested FlagsConfig,
                // the two flags and limit.
                int end = ViewModel.BundleUtil.readObjectEnd(parcel);
                service.FlagsConfig config = null;
                boolean enabled = false;
                boolean supported = false;
                int limit = 0;
                int[] includedIds = null;
                int[] excludedIds = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        config = (service.FlagsConfig) ViewModel.BundleUtil.readParcelable(parcel, header, service.FlagsConfig.CREATOR);
                    } else if (fieldId == 2) {
                        enabled = ViewModel.BundleUtil.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        supported = ViewModel.BundleUtil.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        // readSize returns the payload length of id 4, and dataPosition then marks
                        // where that payload starts. A size of 0 gives null. Otherwise
                        // createIntArray reads the array and the position is set to start plus
                        // size; for example, start 200 and size 16 give 216. This places the next
                        // header read correctly whatever the array read consumed.
                        int size = ViewModel.BundleUtil.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            includedIds = null;
                        } else {
                            includedIds = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (fieldId == 5) {
                        limit = ViewModel.BundleUtil.readInt(parcel, header);
                    } else if (fieldId != 6) {
                        ViewModel.BundleUtil.skipField(parcel, header);
                    } else {
                        // Same size-then-jump handling as id 4, applied to excludedIds.
                        int size = ViewModel.BundleUtil.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            excludedIds = null;
                        } else {
                            excludedIds = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                ViewModel.BundleUtil.ensureAtEnd(parcel, end);
                // The constructor places limit (id 5) between the two arrays, so its argument
                // order differs from the id order.
                return new service.ConfigOptions(config, enabled, supported, includedIds, limit, excludedIds);
            }
            case 14: {
                // The ids match writeServiceRequest. Unlike the other tagged branches, scopes,
                // bundle, features and apiFeatures start non-null. An absent field therefore gives
                // DEFAULT_SCOPES, an empty Bundle or DEFAULT_FEATURES instead of null.
                int end = ViewModel.BundleUtil.readObjectEnd(parcel);
                int version = 0;
                Scope[] scopes = service.ServiceRequest.DEFAULT_SCOPES;
                Bundle bundle = new Bundle();
                common.FeatureInfo[] features = service.ServiceRequest.DEFAULT_FEATURES;
                // apiFeatures copies the default reference, not any later value of features. If
                // only id 10 arrives, features holds the parcelled array while apiFeatures stays
                // DEFAULT_FEATURES.
                common.FeatureInfo[] apiFeatures = features;
                boolean enabled = false;
                int serviceId = 0;
                boolean allowed = false;
                int clientVersion = 0;
                int mode = 0;
                String packageName = null;
                IBinder binder = null;
                Account account = null;
                String tag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The switch on the low 16 bits replaces the if-chain used elsewhere. Each
                    // case reads its own payload, so the loop always lands on the next header.
                    switch ((char) header) {
                        case 1:
                            version = ViewModel.BundleUtil.readInt(parcel, header);
                            break;
                        case 2:
                            serviceId = ViewModel.BundleUtil.readInt(parcel, header);
                            break;
                        case 3:
                            clientVersion = ViewModel.BundleUtil.readInt(parcel, header);
                            break;
                        case 4:
                            packageName = ViewModel.BundleUtil.readString(parcel, header);
                            break;
                        case 5:
                            binder = ViewModel.BundleUtil.readBinder(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) ViewModel.BundleUtil.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = ViewModel.BundleUtil.readBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) ViewModel.BundleUtil.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            features = (common.FeatureInfo[]) ViewModel.BundleUtil.readTypedArray(parcel, header, common.FeatureInfo.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (common.FeatureInfo[]) ViewModel.BundleUtil.readTypedArray(parcel, header, common.FeatureInfo.CREATOR);
                            break;
                        case 12:
                            enabled = ViewModel.BundleUtil.readBoolean(parcel, header);
                            break;
                        case 13:
                            mode = ViewModel.BundleUtil.readInt(parcel, header);
                            break;
                        case 14:
                            allowed = ViewModel.BundleUtil.readBoolean(parcel, header);
                            break;
                        case 15:
                            tag = ViewModel.BundleUtil.readString(parcel, header);
                            break;
                        default:
                            // Id 9, and any id above 15, lands here and is skipped.
                            ViewModel.BundleUtil.skipField(parcel, header);
                            break;
                    }
                }
                ViewModel.BundleUtil.ensureAtEnd(parcel, end);
                // The arguments follow ascending id order, from version (1) to tag (15). A new
                // field therefore needs a case above, a local variable, a slot here and a matching
                // write in writeServiceRequest.
                return new service.ServiceRequest(version, serviceId, clientVersion, packageName, binder, scopes, bundle, account, features, apiFeatures, enabled, mode, allowed, tag);
            }
            case 15: {
                // Reads an int version and code, a PendingIntent at id 3 through its CREATOR, and
                // a message string at id 4. Absent fields leave 0 or null.
                int end = ViewModel.BundleUtil.readObjectEnd(parcel);
                int version = 0;
                int code = 0;
                PendingIntent pendingIntent = null;
                String message = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = ViewModel.BundleUtil.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        code = ViewModel.BundleUtil.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) ViewModel.BundleUtil.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        ViewModel.BundleUtil.skipField(parcel, header);
                    } else {
                        message = ViewModel.BundleUtil.readString(parcel, header);
                    }
                }
                ViewModel.BundleUtil.ensureAtEnd(parcel, end);
                return new common.ResultStatus(version, code, pendingIntent, message);
            }
            case 16: {
                int end = ViewModel.BundleUtil.readObjectEnd(parcel);
                // revision starts at -1 rather than 0, so a FeatureInfo without id 3 carries -1.
                // name and level default to null and 0.
                long revision = -1;
                int level = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        name = ViewModel.BundleUtil.readString(parcel, header);
                    } else if (fieldId == 2) {
                        level = ViewModel.BundleUtil.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ViewModel.BundleUtil.skipField(parcel, header);
                    } else {
                        revision = ViewModel.BundleUtil.readLong(parcel, header);
                    }
                }
                ViewModel.BundleUtil.ensureAtEnd(parcel, end);
                // The constructor order is name, level, revision, the same as ids 1 to 3.
                return new common.FeatureInfo(name, level, revision);
            }
            case 17: {
                // Ids 2, 3, 5 and 6 are booleans that default to false, and id 4 is a binder. The
                // constructor takes the six values in id order, 1 to 6.
                int end = ViewModel.BundleUtil.readObjectEnd(parcel);
                boolean allowTesting = false;
                boolean forceCheck = false;
                boolean trusted = false;
                boolean debug = false;
                String callingPackage = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        callingPackage = ViewModel.BundleUtil.readString(parcel, header);
                    } else if (fieldId == 2) {
                        allowTesting = ViewModel.BundleUtil.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        forceCheck = ViewModel.BundleUtil.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        binder = ViewModel.BundleUtil.readBinder(parcel, header);
                    } else if (fieldId == 5) {
                        trusted = ViewModel.BundleUtil.readBoolean(parcel, header);
                    } else if (fieldId != 6) {
                        ViewModel.BundleUtil.skipField(parcel, header);
                    } else {
                        debug = ViewModel.BundleUtil.readBoolean(parcel, header);
                    }
                }
                ViewModel.BundleUtil.ensureAtEnd(parcel, end);
                return new common.CallerParams(callingPackage, allowTesting, forceCheck, binder, trusted, debug);
            }
            case 18: {
                // Field order and constructor order differ: ids 1 to 4 are enabled, name, version
                // and code, while ModuleEntry receives version, name, code, enabled.
                int end = ViewModel.BundleUtil.readObjectEnd(parcel);
                boolean enabled = false;
                int version = 0;
                int code = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        enabled = ViewModel.BundleUtil.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        name = ViewModel.BundleUtil.readString(parcel, header);
                    } else if (fieldId == 3) {
                        version = ViewModel.BundleUtil.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ViewModel.BundleUtil.skipField(parcel, header);
                    } else {
                        code = ViewModel.BundleUtil.readInt(parcel, header);
                    }
                }
                ViewModel.BundleUtil.ensureAtEnd(parcel, end);
                return new common.ModuleEntry(version, name, code, enabled);
            }
            case 19: {
                // Ids 1 to 4 map to name, binder, enabled and forced, the same order the
                // constructor takes.
                int end = ViewModel.BundleUtil.readObjectEnd(parcel);
                boolean enabled = false;
                boolean forced = false;
                String name = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        name = ViewModel.BundleUtil.readString(parcel, header);
                    } else if (fieldId == 2) {
                        binder = ViewModel.BundleUtil.readBinder(parcel, header);
                    } else if (fieldId == 3) {
                        enabled = ViewModel.BundleUtil.readBoolean(parcel, header);
                    } else if (fieldId != 4) {
                        ViewModel.BundleUtil.skipField(parcel, header);
                    } else {
                        forced = ViewModel.BundleUtil.readBoolean(parcel, header);
                    }
                }
                ViewModel.BundleUtil.ensureAtEnd(parcel, end);
                return new common.BinderRequest(name, binder, enabled, forced);
            }
            case 20: {
                // Ids start at 2, so id 1 and any id above 12 reach skipField. Ids 4, 8, 10 and 12
                // are nested parcelables read through ValueRecord.CREATOR and BundleEntry.CREATOR.
                // The three longs default to 0 and active to false.
                int end = ViewModel.BundleUtil.readObjectEnd(parcel);
                String packageName = null;
                String origin = null;
                ValueRecord snapshot = null;
                String trigger = null;
                BundleEntry entry = null;
                BundleEntry timeoutEntry = null;
                BundleEntry expiryEntry = null;
                long createdTime = 0;
                long timeout = 0;
                long lifetime = 0;
                boolean active = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            packageName = ViewModel.BundleUtil.readString(parcel, header);
                            break;
                        case 3:
                            origin = ViewModel.BundleUtil.readString(parcel, header);
                            break;
                        case 4:
                            snapshot = (ValueRecord) ViewModel.BundleUtil.readParcelable(parcel, header, ValueRecord.CREATOR);
                            break;
                        case 5:
                            createdTime = ViewModel.BundleUtil.readLong(parcel, header);
                            break;
                        case 6:
                            active = ViewModel.BundleUtil.readBoolean(parcel, header);
                            break;
                        case 7:
                            trigger = ViewModel.BundleUtil.readString(parcel, header);
                            break;
                        case 8:
                            entry = (BundleEntry) ViewModel.BundleUtil.readParcelable(parcel, header, BundleEntry.CREATOR);
                            break;
                        case 9:
                            timeout = ViewModel.BundleUtil.readLong(parcel, header);
                            break;
                        case 10:
                            timeoutEntry = (BundleEntry) ViewModel.BundleUtil.readParcelable(parcel, header, BundleEntry.CREATOR);
                            break;
                        case 11:
                            lifetime = ViewModel.BundleUtil.readLong(parcel, header);
                            break;
                        case 12:
                            expiryEntry = (BundleEntry) ViewModel.BundleUtil.readParcelable(parcel, header, BundleEntry.CREATOR);
                            break;
                        default:
                            ViewModel.BundleUtil.skipField(parcel, header);
                            break;
                    }
                }
                ViewModel.BundleUtil.ensureAtEnd(parcel, end);
                // The constructor interleaves each long with its entry: createdTime after
                // snapshot, timeout before timeoutEntry and lifetime before expiryEntry, which is
                // the same ascending id order as the switch.
                return new records.CompositeRecord(packageName, origin, snapshot, createdTime, active, trigger, entry, timeout, timeoutEntry, lifetime, expiryEntry);
            }
            case 21: {
                // Only id 2, a Bundle, is kept. Without it the record wraps null.
                int end = ViewModel.BundleUtil.readObjectEnd(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ViewModel.BundleUtil.skipField(parcel, header);
                    } else {
                        bundle = ViewModel.BundleUtil.readBundle(parcel, header);
                    }
                }
                ViewModel.BundleUtil.ensureAtEnd(parcel, end);
                return new records.BundleRecord(bundle);
            }
            case 22: {
                // Reads the layout writeEntry produces: name at 2, a BundleRecord at 3, source at
                // 4 and timestamp at 5. The constructor takes them in that order. Id 1 and
                // anything above 5 are skipped.
                int end = ViewModel.BundleUtil.readObjectEnd(parcel);
                records.BundleRecord params = null;
                String name = null;
                String source = null;
                long timestamp = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        name = ViewModel.BundleUtil.readString(parcel, header);
                    } else if (fieldId == 3) {
                        params = (records.BundleRecord) ViewModel.BundleUtil.readParcelable(parcel, header, records.BundleRecord.CREATOR);
                    } else if (fieldId == 4) {
                        source = ViewModel.BundleUtil.readString(parcel, header);
                    } else if (fieldId != 5) {
                        ViewModel.BundleUtil.skipField(parcel, header);
                    } else {
                        timestamp = ViewModel.BundleUtil.readLong(parcel, header);
                    }
                }
                ViewModel.BundleUtil.ensureAtEnd(parcel, end);
                return new BundleEntry(name, params, source, timestamp);
            }
            case 23: {
                // Reads the ValueRecord layout. Ids 4, 5 and 8 hold boxed values, so each stays
                // null when its field is absent or its size is 0. The other fields default to 0 or
                // null.
                int end = ViewModel.BundleUtil.readObjectEnd(parcel);
                long timestamp = 0;
                int version = 0;
                String name = null;
                Long longValue = null;
                Float floatValue = null;
                String stringValue = null;
                String origin = null;
                Double doubleValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = ViewModel.BundleUtil.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        name = ViewModel.BundleUtil.readString(parcel, header);
                    } else if (fieldId == 3) {
                        timestamp = ViewModel.BundleUtil.readLong(parcel, header);
                    } else if (fieldId == 4) {
                        // A nonzero size is passed to checkSize together with the width expected
                        // for a long, 8, before the value is read. For example, a field that
                        // writeSnapshot emitted with header (4, 8) gives size 8 and yields the
                        // long, while size 0 gives null.
                        int size = ViewModel.BundleUtil.readSize(parcel, header);
                        if (size == 0) {
                            longValue = null;
                        } else {
                            ViewModel.BundleUtil.checkSize(parcel, size, 8);
                            longValue = Long.valueOf(parcel.readLong());
                        }
                    } else if (fieldId == 5) {
                        int size = ViewModel.BundleUtil.readSize(parcel, header);
                        if (size == 0) {
                            floatValue = null;
                        } else {
                            // Same pattern for the float, with width 4.
                            ViewModel.BundleUtil.checkSize(parcel, size, 4);
                            floatValue = Float.valueOf(parcel.readFloat());
                        }
                    } else if (fieldId == 6) {
                        stringValue = ViewModel.BundleUtil.readString(parcel, header);
                    } else if (fieldId == 7) {
                        origin = ViewModel.BundleUtil.readString(parcel, header);
                    } else if (fieldId != 8) {
                        ViewModel.BundleUtil.skipField(parcel, header);
                    } else {
                        int size = ViewModel.BundleUtil.readSize(parcel, header);
                        if (size == 0) {
                            doubleValue = null;
                        } else {
                            // Same pattern for the double at id 8, with width 8, matching the
                            // header (8, 8) written by writeSnapshot.
                            ViewModel.BundleUtil.checkSize(parcel, size, 8);
                            doubleValue = Double.valueOf(parcel.readDouble());
                        }
                    }
                }
                ViewModel.BundleUtil.ensureAtEnd(parcel, end);
                // The constructor takes the eight values in id order, 1 to 8.
                return new ValueRecord(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
            }
            case 24: {
                // Absent fields keep these starting values. enabled and allowed start true.
                // minVersion starts at -2147483648. region and settings start non-null, unlike the
                // other strings. Everything else starts at 0, false or null.
                int end = ViewModel.BundleUtil.readObjectEnd(parcel);
                String region = "";
                String settings = "";
                long minVersion = -2147483648L;
                long versionCode = 0;
                long sdkVersion = 0;
                long installTime = 0;
                long updateTime = 0;
                long dynamicVersion = 0;
                boolean enabled = true;
                boolean allowed = true;
                boolean debug = false;
                int flags = 0;
                boolean limited = false;
                String packageName = null;
                String appId = null;
                String versionName = null;
                String installer = null;
                String checksum = null;
                String origin = null;
                String configId = null;
                Boolean consent = null;
                ArrayList<String> tags = null;
                String channel = null;
                String extra = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1, 17 and 20, and any id above 27, have no case and are skipped.
                    switch ((char) header) {
                        case 2:
                            packageName = ViewModel.BundleUtil.readString(parcel, header);
                            break;
                        case 3:
                            appId = ViewModel.BundleUtil.readString(parcel, header);
                            break;
                        case 4:
                            versionName = ViewModel.BundleUtil.readString(parcel, header);
                            break;
                        case 5:
                            installer = ViewModel.BundleUtil.readString(parcel, header);
                            break;
                        case 6:
                            versionCode = ViewModel.BundleUtil.readLong(parcel, header);
                            break;
                        case 7:
                            sdkVersion = ViewModel.BundleUtil.readLong(parcel, header);
                            break;
                        case 8:
                            checksum = ViewModel.BundleUtil.readString(parcel, header);
                            break;
                        case 9:
                            enabled = ViewModel.BundleUtil.readBoolean(parcel, header);
                            break;
                        case 10:
                            debug = ViewModel.BundleUtil.readBoolean(parcel, header);
                            break;
                        case 11:
                            minVersion = ViewModel.BundleUtil.readLong(parcel, header);
                            break;
                        case 12:
                            origin = ViewModel.BundleUtil.readString(parcel, header);
                            break;
                        case 13:
                            installTime = ViewModel.BundleUtil.readLong(parcel, header);
                            break;
                        case 14:
                            updateTime = ViewModel.BundleUtil.readLong(parcel, header);
                            break;
                        case 15:
                            flags = ViewModel.BundleUtil.readInt(parcel, header);
                            break;
                        case 16:
                            allowed = ViewModel.BundleUtil.readBoolean(parcel, header);
                            break;
                        case 18:
                            limited = ViewModel.BundleUtil.readBoolean(parcel, header);
                            break;
                        case 19:
                            configId = ViewModel.BundleUtil.readString(parcel, header);
                            break;
                        case 21: {
                            // consent has three states: size 0 gives null, and otherwise a 4-byte
                            // int is read where any nonzero value means true. For example, a
                            // written 2 reads as TRUE.
                            int size = ViewModel.BundleUtil.readSize(parcel, header);
                            if (size == 0) {
                                consent = null;
                                break;
                            } else {
                                ViewModel.BundleUtil.checkSize(parcel, size, 4);
                                consent = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            }
                        }
                        case 22:
                            dynamicVersion = ViewModel.BundleUtil.readLong(parcel, header);
                            break;
                        case 23: {
                            // Same size-then-jump handling as the int arrays in case 13, here for
                            // a list of strings. A nonzero size is always followed by setting the
                            // position to start plus size.
                            int size = ViewModel.BundleUtil.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                tags = null;
                                break;
                            } else {
                                tags = parcel.createStringArrayList();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            }
                        }
                        case 24:
                            channel = ViewModel.BundleUtil.readString(parcel, header);
                            break;
                        case 25:
                            region = ViewModel.BundleUtil.readString(parcel, header);
                            break;
                        case 26:
                            settings = ViewModel.BundleUtil.readString(parcel, header);
                            break;
                        case 27:
                            extra = ViewModel.BundleUtil.readString(parcel, header);
                            break;
                        default:
                            ViewModel.BundleUtil.skipField(parcel, header);
                            break;
                    }
                }
                ViewModel.BundleUtil.ensureAtEnd(parcel, end);
                // The arguments follow ascending field id, from packageName (2) to extra (27), so
                // a new field belongs at the position its id implies.
                InfoRecord info = new InfoRecord(packageName, appId, versionName,
                        installer, versionCode, sdkVersion,
                        checksum, enabled, debug, minVersion,
                        origin, installTime, updateTime,
                        flags, allowed, limited, configId,
                        consent, dynamicVersion, tags, channel,
                        region, settings, extra);
                return info;
            }
            case 25: {
                // Four parcelables are read by position with their own classes' loaders, in the
                // order start, end, current, validator. The constructor takes validator before
                // current, so the read order and the argument order differ.
                com.google.android.material.datepicker.p_2 start = (com.google.android.material.datepicker.p_2) parcel.readParcelable(com.google.android.material.datepicker.p_2.class.getClassLoader());
                com.google.android.material.datepicker.p_2 end = (com.google.android.material.datepicker.p_2) parcel.readParcelable(com.google.android.material.datepicker.p_2.class.getClassLoader());
                com.google.android.material.datepicker.p_2 current = (com.google.android.material.datepicker.p_2) parcel.readParcelable(com.google.android.material.datepicker.p_2.class.getClassLoader());
                com.google.android.material.datepicker.b_2 validator = (com.google.android.material.datepicker.b_2) parcel.readParcelable(com.google.android.material.datepicker.b_2.class.getClassLoader());
                return new com.google.android.material.datepicker.c_2(start, end, validator, current);
            }
            case 26:
                // A single long is the whole payload.
                return new com.google.android.material.datepicker.d_2(parcel.readLong());
            case 27:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument and the second int the second.
                return com.google.android.material.datepicker.p_2.d(parcel.readInt(), parcel.readInt());
            case 28:
                // The constructor receives the parcel at its current position and reads it.
                return new com.google.android.material.timepicker.g_2(parcel);
            default: {
                // Any type without its own case, negatives and values above 28 included, reads id
                // 2 as a Bundle exactly as case 21 does, but wraps it in ExtrasHolder.
                int end = ViewModel.BundleUtil.readObjectEnd(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ViewModel.BundleUtil.skipField(parcel, header);
                    } else {
                        bundle = ViewModel.BundleUtil.readBundle(parcel, header);
                    }
                }
                ViewModel.BundleUtil.ensureAtEnd(parcel, end);
                return new extras.ExtrasHolder(bundle);
            }
        }
    }

    @Override
    public final Object[] newArray(int length) {
        switch (this.type) {
            case 0:
                return new AvatarRunnable[length];
            case 1:
                return new BaseDamageBinding[length];
            case 2:
                return new ParcelRecord[length];
            case 3:
                return new NightActionTask[length];
            case 4:
                return new views.SavedViewState[length];
            case 5:
                return new layout.ItemLayoutParams[length];
            case 6:
                return new layout.ChildLayoutParams[length];
            case 7:
                return new layout.IntPair[length];
            case 8:
                return new remote.IntentHolder[length];
            case 9:
                return new remote.BinderHolder[length];
            case 10:
                return new Scope[length];
            case 11:
                return new service.FlagsConfig[length];
            case 12:
                return new ConnectionData[length];
            case 13:
                return new service.ConfigOptions[length];
            case 14:
                return new service.ServiceRequest[length];
            case 15:
                return new common.ResultStatus[length];
            case 16:
                return new common.FeatureInfo[length];
            case 17:
                return new common.CallerParams[length];
            case 18:
                return new common.ModuleEntry[length];
            case 19:
                return new common.BinderRequest[length];
            case 20:
                return new records.CompositeRecord[length];
            case 21:
                return new records.BundleRecord[length];
            case 22:
                return new BundleEntry[length];
            case 23:
                return new ValueRecord[length];
            case 24:
                return new InfoRecord[length];
            case 25:
                return new com.google.android.material.datepicker.c_2[length];
            case 26:
                return new com.google.android.material.datepicker.d_2[length];
            case 27:
                return new com.google.android.material.datepicker.p_2[length];
            case 28:
                return new com.google.android.material.timepicker.g_2[length];
            default:
                return new extras.ExtrasHolder[length];
        }
    }
}
