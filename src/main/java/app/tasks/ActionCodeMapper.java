/*
 * Pairs a value with a type and turns the type into a fixed code, leaving value untouched.
 */
package app.tasks;

public final class ActionCodeMapper {
    public int type;
    public int value;

    public ActionCodeMapper(int value, int type) {
        this.value = value;
        this.type = type;
    }

    /**
     * Maps type 2 to 10, 5 to 11, 29 to 12, 42 to 16, 22 to 1073741824 and 23 to 15. Any other
     * type gives 0.
     */
    public int getCode() {
        int type = this.type;
        if (type != 2) {
            if (type != 5) {
                if (type != 29) {
                    if (type != 42) {
                        if (type != 22) {
                            return type != 23 ? 0 : 15;
                        }
                        return 1073741824;
                    }
                    return 16;
                }
                return 12;
            }
            return 11;
        }
        return 10;
    }

    /**
     * Leaves type at 0, so getCode returns 0 until type is set.
     */
    public ActionCodeMapper(int value) {
        this.value = value;
    }

    public ActionCodeMapper() {
    }
}
