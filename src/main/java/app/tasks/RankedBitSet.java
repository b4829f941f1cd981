/*
 * Serves several roles, chosen by type and by the constructor used. As type 3 it is an unbounded
 * bit set stored as a chain of 64-bit words: bits holds indices 0 to 63 and child is the next
 * word. That set supports set, clear, read, shifting insert and remove, and a count of set bits
 * below an index. As a SegmentIndex it reads chunk offsets, sizes, durations and times from a
 * ChunkTable in child, with bits as a time offset. As a TaskStep, apply treats child as a config
 * fetcher and bits as a fetch interval in seconds. It then returns a status-2 response, fails as
 * throttled, or starts a fetch.
 */
package app.tasks;

import android.text.format.DateUtils;

import app.async.PendingResult;
import app.async.TaskStep;
import app.callbacks.FetchCompletion;
import app.chunks.ChunkTable;
import app.configerrors.ConfigException;
import app.inject.InstanceProvider;
import app.installations.InstallationsClient;
import app.messaging.FetchStep;
import app.remoteconfig.ConfigFetcher;
import app.remoteconfig.FetchMetadata;
import app.remoteconfig.FetchResponse;
import app.reporting.FailureReason;
import app.segments.SegmentRange;
import app.streaming.SegmentIndex;
import app.taskutil.TaskUtils;
import app.transport.ConnectionHandle;
import app.util.ObjectUtils;

import ViewModel.BundleUtil;

import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class RankedBitSet implements SegmentIndex, TaskStep {
    /**
     * Depending on construction, this holds the next bit word, a ChunkTable, a config fetcher, a
     * provider, a connection handle or a failure reason.
     */
    public Object child;
    /**
     * Holds the low 64 bits of a bit set, a time offset, a fetch interval in seconds, or the long
     * given to a constructor, per role.
     */
    public long bits;
    public final int type;

    public RankedBitSet(int i) {
        this.type = i;
        this.bits = 0;
        if (i == 4) {
            this.child = FailureReason.REASON_UNKNOWN;
        }
    }

    public final void clearBit(int bitIndex) {
        // Indices of 64 and above pass down the chain minus 64; bit 130 becomes bit 66 in the
        // child and bit 2 in the grandchild. A missing child means the bit is already clear, so
        // nothing is created.
        if (bitIndex >= 64) {
            RankedBitSet child = (RankedBitSet) this.child;
            if (child != null) {
                child.clearBit(bitIndex - 64);
                return;
            }
            return;
        }
        this.bits &= ~(1L << bitIndex);
    }

    @Override
    public final long firstSegmentNumber() {
        return 0;
    }

    @Override
    public final long firstAvailableSegmentNumber(long j, long j2) {
        return 0;
    }

    @Override
    public final long segmentCount(long j) {
        // Both counts ignore their arguments and report the table's full length.
        return ((ChunkTable) this.child).length;
    }

    @Override
    public final long availableSegmentCount(long j, long j2) {
        return ((ChunkTable) this.child).length;
    }

    @Override
    public final long segmentDuration(long j, long j2) {
        // The segment number is used directly as an array index, so it must lie between 0 and
        // length minus 1.
        return ((ChunkTable) this.child).durations[(int) j];
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }

    @Override
    public final long segmentTime(long j) {
        // Stored times are shifted back by the offset: time 5000 with offset 1000 gives 4000.
        // segmentNumber adds the offset again before searching.
        return ((ChunkTable) this.child).times[(int) j] - this.bits;
    }

    @Override
    public final long segmentNumber(long j, long j2) {
        // Returns the index found by a floor search of the times for the offset-adjusted time.
        return ObjectUtils.searchFloor(((ChunkTable) this.child).times, j + this.bits, true);
    }

    public final int countBitsBefore(int bitIndex) {
        // Counts set bits strictly below bitIndex. Under 64 it masks this word: bits 0b1011 with
        // index 2 give mask 0b11 and a count of 2. At 64 or more, a chained set counts this whole
        // word and recurses with the index minus 64, while an unchained one counts every set bit.
        if (this.child == null) {
            if (bitIndex >= 64) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount(this.bits & ((1L << bitIndex) - 1));
        } else if (bitIndex < 64) {
            return Long.bitCount(this.bits & ((1L << bitIndex) - 1));
        } else {
            return Long.bitCount(this.bits) + ((RankedBitSet) this.child).countBitsBefore(bitIndex - 64);
        }
    }

    @Override
    public final SegmentRange segmentRange(long j) {
        int i = (int) j;
        ChunkTable chunkTable = (ChunkTable) this.child;
        return new SegmentRange(chunkTable.offsets[i], chunkTable.sizes[i], null);
    }

    @Override
    public final long nextSegmentAvailableTime(long j, long j2) {
        return -9223372036854775807L;
    }

    public final void ensureChild() {
        // Creates the next word as type 3 on demand, so reads and writes beyond 63 extend the
        // chain.
        if (((RankedBitSet) this.child) == null) {
            this.child = new RankedBitSet(3);
        }
    }

    public final void setBit(int bitIndex) {
        if (bitIndex >= 64) {
            ensureChild();
            ((RankedBitSet) this.child).setBit(bitIndex - 64);
            return;
        }
        this.bits |= 1L << bitIndex;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 3:
                if (((RankedBitSet) this.child) == null) {
                    return Long.toBinaryString(this.bits);
                }
                StringBuilder sb = new StringBuilder();
                sb.append(this.child.toString());
                sb.append("xx");
                sb.append(Long.toBinaryString(this.bits));
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public final boolean getBit(int bitIndex) {
        // Reading a high index creates empty words along the way; they stay zero, so unset bits
        // still read false.
        if (bitIndex >= 64) {
            ensureChild();
            return ((RankedBitSet) this.child).getBit(bitIndex - 64);
        }
        return (this.bits & (1L << bitIndex)) != 0;
    }

    public final void insertBit(int bitIndex, boolean value) {
        if (bitIndex >= 64) {
            ensureChild();
            ((RankedBitSet) this.child).insertBit(bitIndex - 64, value);
            return;
        }
        // The top bit is saved before the shift drops it; it becomes bit 0 of the child.
        boolean z = (Long.MIN_VALUE & this.bits) != 0;
        long mask = (1L << bitIndex) - 1;
        // Bits at and above the index move up one place and lower bits stay. Bits 0b101 inserting
        // at 1 become 0b1001 before the new bit is written at position 1.
        long j = ((this.bits & ~mask) << 1) | (this.bits & mask);
        this.bits = j;
        if (value) {
            setBit(bitIndex);
        } else {
            clearBit(bitIndex);
        }
        // Once a child exists, the carried bit is pushed in even when false, so every higher word
        // shifts too and positions stay aligned across the chain.
        if (z || ((RankedBitSet) this.child) != null) {
            ensureChild();
            ((RankedBitSet) this.child).insertBit(0, z);
        }
    }

    public final boolean removeBit(int bitIndex) {
        if (bitIndex >= 64) {
            ensureChild();
            return ((RankedBitSet) this.child).removeBit(bitIndex - 64);
        }
        long bit = 1L << bitIndex;
        boolean z = (this.bits & bit) != 0;
        this.bits &= ~bit;
        long mask = bit - 1;
        // After the removed bit is cleared, the bits above it shift down one place. rotateRight
        // carries that now-zero position into bit 63, which is then refilled from the child's bit
        // 0. Bits 0b1101 with index 2 removed give 0b101.
        this.bits = (this.bits & mask) | Long.rotateRight(this.bits & ~mask, 1);
        if (((RankedBitSet) this.child) != null) {
            if (((RankedBitSet) this.child).getBit(0)) {
                setBit(63);
            }
            ((RankedBitSet) this.child).removeBit(0);
        }
        return z;
    }

    public final void clearAll() {
        // Zeroes every word in the chain but keeps the chain's objects.
        this.bits = 0;
        if (((RankedBitSet) this.child) != null) {
            ((RankedBitSet) this.child).clearAll();
        }
    }

    public RankedBitSet(Object obj, long j, int i) {
        this.type = i;
        this.child = obj;
        this.bits = j;
    }

    public RankedBitSet(InstanceProvider instanceProvider) {
        this.type = 5;
        BundleUtil.requireValue(instanceProvider);
        this.child = instanceProvider;
    }

    public RankedBitSet(ConnectionHandle connectionHandle, long j) {
        this.type = 2;
        this.bits = j;
        this.child = connectionHandle;
    }

    @Override
    public final Object apply(Task task) {
        ConfigFetcher configFetcher = (ConfigFetcher) this.child;
        long j = this.bits;
        // The clock is read once, and the same date serves the interval check, the throttle check
        // and the later fetch steps.
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        boolean successful = task.isSuccessful();
        Date date1 = null;
        FetchMetadata fetchMetadata = configFetcher.metadata;
        if (successful) {
            // When the incoming task succeeded and a stored last fetch time is still inside the
            // interval, a completed status-2 response is returned. With the last fetch at T,
            // interval 3600 and now T plus 1000 seconds, that response is returned. A stored time
            // equal to noFetchTime skips this check.
            long j2 = fetchMetadata.preferences.getLong("last_fetch_time_in_millis", -1L);
            Date date2 = new Date(j2);
            if (!date2.equals(FetchMetadata.noFetchTime) && date.before(new Date(date2.getTime() + TimeUnit.SECONDS.toMillis(j)))) {
                return TaskUtils.completed(new FetchResponse(2, null, null));
            }
        }
        Date date3 = (Date) fetchMetadata.backoffState().retryAfter;
        // A retry time still in the future throttles the call. The result fails with a
        // ConfigException whose message shows the remaining wait formatted as elapsed time.
        if (date.before(date3)) {
            date1 = date3;
        }
        Executor executor = configFetcher.executor;
        PendingResult pendingResult;
        if (date1 != null) {
            long remaining = date1.getTime() - date.getTime();
            String message = "Fetch is throttled. Please wait before calling fetch again: "
                    + DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(remaining));
            date1.getTime();
            ConfigException configException = new ConfigException(message, 1);
            pendingResult = new PendingResult();
            pendingResult.setError(configException);
        } else {
            InstallationsClient installationsClient = (InstallationsClient) configFetcher.installations;
            PendingResult idResult = installationsClient.fetchId();
            PendingResult tokenResult = installationsClient.fetchToken();
            // Otherwise the installation id and token are requested together, and the fetch step
            // runs on the fetcher's executor once both finish.
            pendingResult = TaskUtils.whenAll(idResult, tokenResult).chain(executor, new FetchStep(configFetcher, idResult, tokenResult, date));
        }
        // Both paths end in the same completion step, so throttling errors and fetch results are
        // handled there alike.
        return pendingResult.chain(executor, new FetchCompletion(configFetcher, 2, date));
    }
}
