/*
 * Turns a list of category codes into one RoomCategoryModel per category, each with a flag. Codes
 * in the given list come first, in input order, flagged true. Then each of the four fixed
 * categories not in that list follows, flagged false.
 */
package Models;

import game.model.AgeCategory;

import java.util.ArrayList;
import java.util.Objects;

public class RoomCategoryModel {
    private static final String TAG = RoomCategoryModel.class.getSimpleName();
    private AgeCategory roomCategoryType;
    private boolean isActive;


    public RoomCategoryModel(AgeCategory roomCategoryType, boolean isActive) {
        this.roomCategoryType = roomCategoryType;
        this.isActive = isActive;
    }

    /**
     * For input [CHILDS code], the result is CHILDS true, then ADULT, PROFFESIONAL and EDUCATION
     * false. An empty input yields all four flagged false. A duplicated code yields duplicate true
     * entries. A code outside the four still gets a true entry here.
     */
    public static ArrayList<RoomCategoryModel> convertData(ArrayList<Integer> inactiveRoomCategoryList){
        ArrayList<RoomCategoryModel> roomCategoryModels = new ArrayList<>();
        for(Integer inactiveRoomCategory: inactiveRoomCategoryList){
            roomCategoryModels.add(new RoomCategoryModel(AgeCategory.getType(inactiveRoomCategory), true));
        }

        for(Integer inactiveRoomCategory: getRemainRoomCategories(inactiveRoomCategoryList)){
            roomCategoryModels.add(new RoomCategoryModel(AgeCategory.getType(inactiveRoomCategory), false));
        }
        return roomCategoryModels;
    }


    /**
     * Starts from the four fixed codes and strips out each listed code, keeping the ADULT, CHILDS,
     * PROFFESIONAL, EDUCATION order for what remains.
     */
    private static ArrayList<Integer> getRemainRoomCategories(ArrayList<Integer> inactiveRoomCategoryList){
        ArrayList<Integer> activeCategoryList = new ArrayList<>();
        activeCategoryList.add(AgeCategory.ADULT.getCode());
        activeCategoryList.add(AgeCategory.CHILDS.getCode());
        activeCategoryList.add(AgeCategory.PROFFESIONAL.getCode());
        activeCategoryList.add(AgeCategory.EDUCATION.getCode());

        for(Integer inactiveRoomCategory: inactiveRoomCategoryList){
            // Because the loop variable is an Integer, this calls remove(Object) rather than
            // remove(int). So it drops the first matching value, not an index. A code that is
            // absent or repeated leaves the list unchanged.
            activeCategoryList.remove(inactiveRoomCategory);
        }
        return activeCategoryList;
    }


    public boolean isActive() {
        return isActive;
    }

    public AgeCategory getRoomCategoryType() {
        return roomCategoryType;
    }


    /**
     * Two models are equal only when both the category and the flag match, so the same category
     * with opposite flags differs; hashCode uses the same pair.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoomCategoryModel that = (RoomCategoryModel) o;
        return  Objects.equals(isActive(), that.isActive()) &&
                Objects.equals(getRoomCategoryType(), that.getRoomCategoryType());
    }

    @Override
    public int hashCode() {
        return Objects.hash(isActive(), getRoomCategoryType());
    }
}
