/*
 * Builds lists of player ranks. One method keeps every rank whose minimum points the given score
 * reaches; the other returns all twelve ranks. Thresholds come from
 * PlayerRank.getAtLeastNeededPoints, so the class keeps no state and each call returns a new list
 * in the same fixed order.
 */
package Models.UserProfile;

import game.model.PlayerRank;

import java.util.ArrayList;

public class UserAchievementsModel {

    /**
     * Each rank is tested on its own rather than stopping at the first miss, so the result keeps
     * the fixed order and does not assume the thresholds rise. The test uses >=, so a score
     * exactly equal to a threshold counts. For example, if only the SNJAB and GANDO thresholds are
     * at or below the score, the result is [SNJAB, GANDO]. A score below every threshold gives an
     * empty list.
     */
    public ArrayList<PlayerRank> getAchievements(int currentUserPoint) {
        ArrayList<PlayerRank> playerRanks = new ArrayList<>();

        if (currentUserPoint >= PlayerRank.getAtLeastNeededPoints(PlayerRank.SNJAB)) {
            playerRanks.add(PlayerRank.SNJAB);
        }

        if (currentUserPoint >= PlayerRank.getAtLeastNeededPoints(PlayerRank.GANDO)) {
            playerRanks.add(PlayerRank.GANDO);
        }

        if (currentUserPoint >= PlayerRank.getAtLeastNeededPoints(PlayerRank.UOOZ)) {
            playerRanks.add(PlayerRank.UOOZ);
        }

        if (currentUserPoint >= PlayerRank.getAtLeastNeededPoints(PlayerRank.NAGHSHE_JAHAN)) {
            playerRanks.add(PlayerRank.NAGHSHE_JAHAN);
        }

        if (currentUserPoint >= PlayerRank.getAtLeastNeededPoints(PlayerRank.ALBORZ)) {
            playerRanks.add(PlayerRank.ALBORZ);
        }

        if (currentUserPoint >= PlayerRank.getAtLeastNeededPoints(PlayerRank.DARIUSH)) {
            playerRanks.add(PlayerRank.DARIUSH);
        }

        if (currentUserPoint >= PlayerRank.getAtLeastNeededPoints(PlayerRank.FERDOUSI)) {
            playerRanks.add(PlayerRank.FERDOUSI);
        }

        if (currentUserPoint >= PlayerRank.getAtLeastNeededPoints(PlayerRank.ATTAR)) {
            playerRanks.add(PlayerRank.ATTAR);
        }

        if (currentUserPoint >= PlayerRank.getAtLeastNeededPoints(PlayerRank.KARIM_KHAN)) {
            playerRanks.add(PlayerRank.KARIM_KHAN);
        }

        if (currentUserPoint >= PlayerRank.getAtLeastNeededPoints(PlayerRank.SHAHRZAD)) {
            playerRanks.add(PlayerRank.SHAHRZAD);
        }

        if (currentUserPoint >= PlayerRank.getAtLeastNeededPoints(PlayerRank.GHOGHNOOS)) {
            playerRanks.add(PlayerRank.GHOGHNOOS);
        }

        if (currentUserPoint >= PlayerRank.getAtLeastNeededPoints(PlayerRank.IRAN)) {
            playerRanks.add(PlayerRank.IRAN);
        }

        return playerRanks;
    }

    /**
     * Lists the same twelve ranks in the same order as the checks in getAchievements, so a new
     * rank has to be added in both methods to keep them matching.
     */
    public ArrayList<PlayerRank> getAllAvailableAchievements() {
        ArrayList<PlayerRank> playerRanks = new ArrayList<>();

        playerRanks.add(PlayerRank.SNJAB);
        playerRanks.add(PlayerRank.GANDO);
        playerRanks.add(PlayerRank.UOOZ);
        playerRanks.add(PlayerRank.NAGHSHE_JAHAN);
        playerRanks.add(PlayerRank.ALBORZ);
        playerRanks.add(PlayerRank.DARIUSH);
        playerRanks.add(PlayerRank.FERDOUSI);
        playerRanks.add(PlayerRank.ATTAR);
        playerRanks.add(PlayerRank.KARIM_KHAN);
        playerRanks.add(PlayerRank.SHAHRZAD);
        playerRanks.add(PlayerRank.GHOGHNOOS);
        playerRanks.add(PlayerRank.IRAN);

        return playerRanks;
    }
}
