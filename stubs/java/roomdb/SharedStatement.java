package roomdb;

import androidx.room.SharedSQLiteStatement;

import sqlite.CompiledStatement;

/*
 * Stand-in for Room's SharedSQLiteStatement as app/messaging/SharedStateHolder names it; hands on to
 * the served statement it wraps.
 */
public class SharedStatement {
    public final SharedSQLiteStatement statement;

    public SharedStatement(SharedSQLiteStatement statement) {
        this.statement = statement;
    }

    public CompiledStatement acquire() {
        return new CompiledStatement(statement.acquire());
    }

    public void release(CompiledStatement compiled) {
        statement.release(compiled.statement);
    }
}
