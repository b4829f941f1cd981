/*
 * Lazily maps another sequence. Each iterator() call opens a new MappingIterator over the source,
 * which applies transformer to every element as it is read.
 */
package app.sequence;

import app.functions.OneArgFunction;

import sources.SourceSequence;

import ui.ActionLambda;

import java.util.Iterator;

public final class MappedSequence implements ItemSequence {

    public final ItemSequence sequence;
    public final OneArgFunction transformer;

    public MappedSequence(SourceSequence source, ActionLambda lambda) {
        sequence = source;
        transformer = lambda;
    }

    @Override
    public final Iterator iterator() {
        return new MappingIterator(this);
    }
}
