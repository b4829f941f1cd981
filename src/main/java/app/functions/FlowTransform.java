/*
 * Kotlin Function type taking a FlowCollector plus current and next values.
 */
package app.functions;

import kotlin.Function;

public interface FlowTransform extends Function {
    Object invoke(kotlinx.coroutines.flow.FlowCollector flowArgument, Object current, Object next);
}
