package contracts;

/**
 * Marks TopRankingTabFragment. It declares no members.
 */
public interface RankingView {
}
