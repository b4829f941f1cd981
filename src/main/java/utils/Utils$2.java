/*
 * Gson type token for List<Integer>, the same as Utils$1.
 */
package utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class Utils$2 extends TypeToken<List<Integer>> {
   public Utils$2() {
   }
}
