/*
 * Runs queued steps in the order they were added, one at a time. A step moves the sequence on by
 * calling next, or stops it by calling cancel, which drops the remaining steps and runs the
 * optional callback.
 */
package com.belrifen.antara.android.transferencia_quimicos.domain;

import java.util.LinkedList;
import java.util.Queue;

public class ConfirmacoesBatchCommandExecutor {

    private Queue<ConfirmacoesBatchCommand> commands = new LinkedList<>();
    private Runnable onCancel;

    public void add(ConfirmacoesBatchCommand command) {
        commands.offer(command);
    }

    public void onCancel(Runnable onCancel) {
        this.onCancel = onCancel;
    }

    public void next() {
        // At least one step must be queued before calling this, because poll returns null on an
        // empty queue and run would then be called on null.
        commands.poll().run(this);
    }

    public void cancel() {
        commands.clear();
        if (onCancel != null) {
            onCancel.run();
        }
    }

}
