/*
 * Builds the list of seats a player may pick from. It keeps room data, the acting and partner
 * seats, every available seat as a LabeledCode and a list of excluded seats, then turns them into
 * YakuzaChoosedCitizenModel entries on request. The two public getSeatsToChoose overloads differ
 * only in which seat is marked checked.
 */
package Models;

import Models.Room.RoomResModel;

import app.tasks.LabeledCode;

import java.util.ArrayList;

public class YakuzaCitizenChooseModel {
    private static final String TAG = "YakuzaCitizenChooseModel";

    private ArrayList<LabeledCode> allAvailableSeats;
    private ArrayList<Integer> justOnSeats;

    private RoomResModel roomData;
    private int fromSeat;
    private int mafiaPartnerSeat;

    public YakuzaCitizenChooseModel(RoomResModel roomData, int fromSeat, int mafiaPartnerSeat,ArrayList<LabeledCode> allAvailableSeats,ArrayList<Integer> justOnSeats) {
        this.roomData = roomData;
        this.fromSeat = fromSeat;
        this.mafiaPartnerSeat = mafiaPartnerSeat;
        this.allAvailableSeats = allAvailableSeats;
        this.justOnSeats = justOnSeats;
    }

    /**
     * Returns an empty list when roomData is null; otherwise it keeps input order. Example: codes
     * 3, 5, 7 with justOnSeats [5] and chosenSeat 7 give seat 3 unchecked and seat 7 checked.
     */
    private ArrayList<YakuzaChoosedCitizenModel> getAvailableSeatsToChoose(int chosenSeat){
        ArrayList<YakuzaChoosedCitizenModel> result = new ArrayList<>();
        if(roomData == null)
            return result;

        for (LabeledCode seat:allAvailableSeats) {
            // only seats outside justOnSeats are offered; none when the list is missing
            boolean justInGame = justOnSeats != null && justOnSeats.contains(seat.code);
            if(justOnSeats == null || justInGame)
                continue;

            //this seat chosen
            boolean isChosen = chosenSeat == seat.code;
            // The seat's label is passed as the avatar.
            result.add(new YakuzaChoosedCitizenModel(seat.code,seat.label,isChosen));

        }

        return result;

    }

    public int getFromSeat() {
        return fromSeat;
    }

    public int getMafiaPartnerSeat() {
        return mafiaPartnerSeat;
    }

    public RoomResModel getRoomData() {
        return roomData;
    }

    public ArrayList<YakuzaChoosedCitizenModel> getSeatsToChoose(){
        // 0 marks no seat as checked unless some seat has code 0.
        return getAvailableSeatsToChoose(0);
    }
    public ArrayList<YakuzaChoosedCitizenModel> getSeatsToChoose(YakuzaChoosedCitizenModel previousChosen){
        return getAvailableSeatsToChoose(previousChosen.getSeat());
    }

}
