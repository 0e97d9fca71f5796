/*
 * A step that is queued and then run; it receives the executor so it can call next or cancel.
 */
package com.belrifen.antara.android.transferencia_quimicos.domain;

public interface ConfirmacoesBatchCommand {
	void run(ConfirmacoesBatchCommandExecutor executor);
}
