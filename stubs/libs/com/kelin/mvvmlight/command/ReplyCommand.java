// Stand-in for MVVMLight's ReplyCommand (not served): a command bound to a view (through core's
// clickCommand / naviCommand binding adapters) that runs its Action0 when executed. T is the
// binding-side parameter type; the command itself takes no parameter.
package com.kelin.mvvmlight.command;

import rx.functions.Action0;

public class ReplyCommand<T> {

    private final Action0 execute;

    public ReplyCommand(Action0 execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
