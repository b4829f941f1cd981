/*
 * Exception that carries the value being emitted when an error occurred. Its message is the value
 * rendered by describeValue after a fixed prefix.
 */
package app.errors;

import registry.DefaultHolder;

public final class OnNextException
    extends RuntimeException {
    public final Object value;

    public OnNextException(Object value) {
        super(OnNextException.describeValue(value));
        this.value = value;
    }

    // Known value types render through toString(), strings and enums as text, anything else by class name.
    private static String describeValue(Object value) {
        Object rendered;
        StringBuilder stringBuilder = new StringBuilder("OnError while emitting onNext value: ");
        if (value == null) {
            rendered = "null";
        } else {
            // The StandardTags check comes first, so a listed type uses toString even if it is a
            // String or an enum. For an unlisted class such as foo.Bar, the result is
            // "foo.Bar.class".
            boolean knownType = StandardTags.types.contains(value.getClass());
            if (knownType) {
                rendered = value.toString();
            } else {
                if (value instanceof String) {
                    rendered = (String)value;
                } else {
                    if (!(value instanceof Enum)) {
                        DefaultHolder.holder.get();
                        String className = String.valueOf((Object)value.getClass().getName());
                        rendered = className.concat(".class");
                    } else {
                        rendered = ((Enum)value).name();
                    }
                }
            }
        }
        return stringBuilder.append((String)rendered).toString();
    }

}
