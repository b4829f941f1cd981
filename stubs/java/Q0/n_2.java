package Q0;

/*
 * Stand-in for media3's DefaultTrackSelector TrackInfo.Factory (a builds the infos of one track group), under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public interface n_2 {
    f4.d0_2 a(int groupIndex, x0.j0_2 group, int[] support);
}
