/*
 * Serves either as a holder of accessor objects for one indexed field of a message description,
 * or, through the no-argument constructor, as a plain holder. In the second use the caller fills
 * the database and statement fields, and DaoQueryTask kind 1 reads its database field.
 */
package app.data2;

import com.google.protobuf.I0_2;
import com.google.protobuf.T1_2;
import com.google.protobuf.W0_2;
import com.google.protobuf.w2_2;

import java.util.Arrays;
import java.util.Collections;

public final class OneofAccessors {
    public Object message;
    public Object cache;
    public Object getter;
    public Object caseGetter;
    public Object defaultValue;
    public Object database;
    // As the DAO of the RoundFrame table: the insert adapter and the statements that mark a named
    // row bought (0), unmark it (1) and delete every row (2).
    public Object insertionAdapter;
    public Object markBoughtStatement;
    public Object unmarkBoughtStatement;
    public Object deleteStatement;

    /**
     * When field.e() holds, both getters stay null and defaultValue takes the first element.
     * Otherwise the two getters are looked up on the message and builder classes and defaultValue
     * stays null.
     */
    public OneofAccessors(I0_2 info, int index, String name, Class message, Class builder) {
        this.message = info;
        W0_2 field = (W0_2) info.k().get(index);
        if (field.e()) {
            this.getter = null;
            this.caseGetter = null;
            this.defaultValue = Collections.unmodifiableList(Arrays.asList(field.g)).get(0);
        } else {
            this.getter = T1_2.k(message, w2_2.i("get", name, "Case"), new Class[0]);
            this.caseGetter = T1_2.k(builder, w2_2.i("get", name, "Case"), new Class[0]);
            this.defaultValue = null;
        }
        T1_2.k(builder, w2_2.s("clear", name), new Class[0]);
    }

    /**
     * Leaves every field null. The caller then sets database and the statement fields itself.
     */
    public OneofAccessors() {
    }
}
