/*
 * Bundles many unrelated one-argument callbacks into one class. The constructor stores a kind byte
 * and three captured objects, and d(Object) switches on the kind, casts the captures back to the
 * types that body needs and runs it on the argument. The bodies cover text-field editing with undo
 * and redo, drawing of text and embedded views, scroll and drag deltas, focus search, state
 * observation, context-menu building, screen-capture results and sharing the app settings as a
 * link. Kind 21 hands off to applyEditCommand, and kind 15 builds its payload through
 * sharedConfig. Every throwable escaping a body is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import app.brix.core.StreamProfile;
import app.brix.core.ServerProfile;
import app.brix.core.QuickButtonConfig;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.View;
import android.view.textclassifier.TextClassification;

import app.brix.streaming.StreamService;

import com.pedro.encoder.input.video.Camera2ApiManager;

import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Several one-argument callbacks sharing one class; {@link #kind} selects the body that
 * {@link #d(Object)} runs, and the three captured values are held in target, source and callback.
 */
public final class CompositeAction
implements OneArgFunction {
    /**
     * Selects the body d runs. Values 0 through 21 have their own case, and any other value falls
     * into the default case that fills a text context menu.
     */
    public final byte kind;
    /**
     * First captured object. Its type depends on kind, and each case casts it back before use, so
     * a kind paired with captures of other types throws ClassCastException inside d.
     */
    public final Object target;
    /**
     * Second captured object, cast per kind in the same way as target.
     */
    public final Object source;
    /**
     * Third captured object, cast per kind like target. Several kinds use it as a shared mutable
     * reference that the body writes its outcome into.
     */
    public final Object callback;

    /**
     * Sets kind 5 and stores scrollLogic, continuation and scrollScope as target, source and
     * callback, in the order case 5 of d casts them back.
     */
    public CompositeAction(SignedScrollLogic scrollLogic, ScrollAnimationSpec flingSpec, CancellableJob continuation, ScrollLogicScope scrollScope) {
        this.kind = 5;
        this.target = scrollLogic;
        this.source = continuation;
        this.callback = scrollScope;
    }

    /**
     * Runs the edit command chosen by the ordinal of the TextKeyCommand in target against the TextFieldPreparedSelection passed in.
     * Cases 27 to 42 repeat the earlier moves and then call p(). Ordinals 12 and 48 do nothing.
     * Any other ordinal calls k.b() and returns null instead of unit.
     */
    private final Object applyEditCommand(Object src) {
        // The three captures for kind 21 are the command enum, the key-input handler and a shared
        // flag that only the Enter and Tab commands write.
        TextKeyCommand commandType = (TextKeyCommand) this.target;
        TextFieldKeyInput textEditor = (TextFieldKeyInput) this.source;
        SharedBooleanRef booleanRef = (SharedBooleanRef) this.callback;
        TextFieldPreparedSelection editorState = (TextFieldPreparedSelection) src;
        // The switch is on the enum ordinal, so reordering the TextKeyCommand constants changes
        // which command each case runs.
        int ordinal = commandType.ordinal();
        Unit unit = KotlinUnitHolder.a;
        // restored stays null unless undo or redo finds a value to apply.
        TextFieldValue restored = null;
        switch (ordinal) {
            // With a collapsed selection (PackedTextRange.c true), i() moves the cursor. Otherwise
            // the selection collapses to one of its ends: f(range) when f() reports it reversed
            // and e(range) when not. Empty text does nothing.
            case 0: {
                editorState.e.a = null;
                if (editorState.g.W.length() > 0) {
                    if (PackedTextRange.c(editorState.f)) {
                        editorState.i();
                        return unit;
                    }
                    boolean reversed = editorState.f();
                    long range = editorState.f;
                    if (reversed) {
                        int end = PackedTextRange.f(range);
                        editorState.q(end, end);
                        return unit;
                    }
                    int start = PackedTextRange.e(range);
                    editorState.q(start, start);
                }
                break;
            }
            // Mirror of case 0. A collapsed selection calls m(); otherwise a reversed selection
            // collapses to e(range) and a forward one to f(range).
            case 1: {
                editorState.e.a = null;
                if (editorState.g.W.length() > 0) {
                    if (PackedTextRange.c(editorState.f)) {
                        editorState.m();
                        return unit;
                    }
                    boolean reversed = editorState.f();
                    long range = editorState.f;
                    if (reversed) {
                        int start = PackedTextRange.e(range);
                        editorState.q(start, start);
                        return unit;
                    }
                    int end = PackedTextRange.f(range);
                    editorState.q(end, end);
                    return unit;
                }
                break;
            }
            // f() decides whether d() or e() supplies the new offset. A null result leaves the
            // cursor where it is, and the break then returns unit as well.
            case 2: {
                TextPreparedSelectionState selection = editorState.e;
                selection.a = null;
                PlainAnnotatedString text = editorState.g;
                String value = text.W;
                String currentValue = text.W;
                if (value.length() > 0) {
                    if (editorState.f()) {
                        selection.a = null;
                        if (currentValue.length() > 0) {
                            Number number = editorState.d();
                            if (number != null) {
                                int offset = number.intValue();
                                editorState.q(offset, offset);
                                return unit;
                            }
                        }
                        break;
                    }
                    selection.a = null;
                    if (currentValue.length() > 0) {
                        Number number = editorState.e();
                        if (number != null) {
                            int offset = number.intValue();
                            editorState.q(offset, offset);
                            return unit;
                        }
                    }
                }
                break;
            }
            // Same as case 2 with d() and e() swapped, so for the same f() value the two cases
            // take opposite offsets.
            case 3: {
                TextPreparedSelectionState selection = editorState.e;
                selection.a = null;
                PlainAnnotatedString text = editorState.g;
                String value = text.W;
                String currentValue = text.W;
                if (value.length() > 0) {
                    if (editorState.f()) {
                        selection.a = null;
                        if (currentValue.length() > 0) {
                            Number number = editorState.e();
                            if (number != null) {
                                int offset = number.intValue();
                                editorState.q(offset, offset);
                                return unit;
                            }
                        }
                        break;
                    }
                    selection.a = null;
                    if (currentValue.length() > 0) {
                        Number number = editorState.d();
                        if (number != null) {
                            int offset = number.intValue();
                            editorState.q(offset, offset);
                            return unit;
                        }
                    }
                }
                break;
            }
            // Cases 4 to 7 each delegate to one editorState method, with no emptiness check here.
            case 4: {
                editorState.j();
                return unit;
            }
            case 5: {
                editorState.l();
                return unit;
            }
            case 6: {
                editorState.o();
                return unit;
            }
            case 7: {
                editorState.n();
                return unit;
            }
            // Picks o() or n() by f(), and case 9 picks the reverse. Empty text does nothing.
            case 8: {
                editorState.e.a = null;
                if (editorState.g.W.length() > 0) {
                    if (editorState.f()) {
                        editorState.o();
                        return unit;
                    }
                    editorState.n();
                    return unit;
                }
                break;
            }
            case 9: {
                editorState.e.a = null;
                if (editorState.g.W.length() > 0) {
                    if (editorState.f()) {
                        editorState.n();
                        return unit;
                    }
                    editorState.o();
                    return unit;
                }
                break;
            }
            // The offset comes from g with the MultiParagraphLayoutResult in c, using step -1 here
            // and 1 in case 11. Without a layout, or with empty text, the cursor stays put.
            case 10: {
                if (editorState.g.W.length() > 0) {
                    MultiParagraphLayoutResult layout = editorState.c;
                    if (layout != null) {
                        int offset = editorState.g(layout, -1);
                        editorState.q(offset, offset);
                        return unit;
                    }
                }
                break;
            }
            case 11: {
                if (editorState.g.W.length() > 0) {
                    MultiParagraphLayoutResult layout = editorState.c;
                    if (layout != null) {
                        int offset = editorState.g(layout, 1);
                        editorState.q(offset, offset);
                        return unit;
                    }
                }
                break;
            }
            case 12:
            case 48:
                break;
            // Like cases 10 and 11, but through h and the TextFieldLayoutProxy in i, with -1 here
            // and 1 in case 14.
            case 13: {
                if (editorState.g.W.length() > 0) {
                    TextFieldLayoutProxy layoutResult = editorState.i;
                    if (layoutResult != null) {
                        int offset = editorState.h(layoutResult, -1);
                        editorState.q(offset, offset);
                        return unit;
                    }
                }
                break;
            }
            case 14: {
                if (editorState.g.W.length() > 0) {
                    TextFieldLayoutProxy layoutResult = editorState.i;
                    if (layoutResult != null) {
                        int offset = editorState.h(layoutResult, 1);
                        editorState.q(offset, offset);
                        return unit;
                    }
                }
                break;
            }
            // Cases 15 and 16 collapse the cursor to 0 or to the text length. For a 5-character
            // text, case 16 calls q(5, 5).
            case 15: {
                editorState.e.a = null;
                if (editorState.g.W.length() > 0) {
                    editorState.q(0, 0);
                    return unit;
                }
                break;
            }
            case 16: {
                editorState.e.a = null;
                PlainAnnotatedString text = editorState.g;
                if (text.W.length() > 0) {
                    int length = text.W.length();
                    editorState.q(length, length);
                    return unit;
                }
                break;
            }
            // Cases 17 to 19 act on textEditor.b rather than on editorState.
            case 17: {
                textEditor.b.a(false);
                return unit;
            }
            case 18: {
                textEditor.b.o();
                return unit;
            }
            case 19: {
                textEditor.b.c();
                return unit;
            }
            case 20: {
                // Cases 20 to 25 each pass a different TextDeleteDistanceMeasure tag. A null list from editorState.a
                // means nothing is sent to textEditor.
                List list = editorState.a(new TextDeleteDistanceMeasure((byte) 18));
                if (list != null) {
                    textEditor.a(list);
                    return unit;
                }
                break;
            }
            case 21: {
                List list = editorState.a(new TextDeleteDistanceMeasure((byte) 19));
                if (list != null) {
                    textEditor.a(list);
                    return unit;
                }
                break;
            }
            case 22: {
                List list = editorState.a(new TextDeleteDistanceMeasure((byte) 20));
                if (list != null) {
                    textEditor.a(list);
                    return unit;
                }
                break;
            }
            case 23: {
                List list = editorState.a(new TextDeleteDistanceMeasure((byte) 21));
                if (list != null) {
                    textEditor.a(list);
                    return unit;
                }
                break;
            }
            case 24: {
                List list = editorState.a(new TextDeleteDistanceMeasure((byte) 22));
                if (list != null) {
                    textEditor.a(list);
                    return unit;
                }
                break;
            }
            case 25: {
                List list = editorState.a(new TextDeleteDistanceMeasure((byte) 23));
                if (list != null) {
                    textEditor.a(list);
                    return unit;
                }
                break;
            }
            // Selects the whole text; for "hello" this calls q(0, 5).
            case 26: {
                editorState.e.a = null;
                PlainAnnotatedString text = editorState.g;
                if (text.W.length() > 0) {
                    editorState.q(0, text.W.length());
                    return unit;
                }
                break;
            }
            // Unlike case 0, this calls i() whether or not the range passes PackedTextRange.c, and then calls
            // p().
            case 27: {
                editorState.i();
                editorState.p();
                return unit;
            }
            case 28: {
                editorState.m();
                editorState.p();
                return unit;
            }
            // p() runs even when the move is skipped for empty text or a missing layout, because
            // these cases fall through to it instead of returning early.
            case 29: {
                if (editorState.g.W.length() > 0) {
                    MultiParagraphLayoutResult layout = editorState.c;
                    if (layout != null) {
                        int offset = editorState.g(layout, -1);
                        editorState.q(offset, offset);
                    }
                }
                editorState.p();
                return unit;
            }
            case 30: {
                if (editorState.g.W.length() > 0) {
                    MultiParagraphLayoutResult layout = editorState.c;
                    if (layout != null) {
                        int offset = editorState.g(layout, 1);
                        editorState.q(offset, offset);
                    }
                }
                editorState.p();
                return unit;
            }
            case 31: {
                if (editorState.g.W.length() > 0) {
                    TextFieldLayoutProxy layoutResult = editorState.i;
                    if (layoutResult != null) {
                        int offset = editorState.h(layoutResult, -1);
                        editorState.q(offset, offset);
                    }
                }
                editorState.p();
                return unit;
            }
            case 32: {
                if (editorState.g.W.length() > 0) {
                    TextFieldLayoutProxy layoutResult = editorState.i;
                    if (layoutResult != null) {
                        int offset = editorState.h(layoutResult, 1);
                        editorState.q(offset, offset);
                    }
                }
                editorState.p();
                return unit;
            }
            // Same as case 15, but p() still runs for empty text.
            case 33: {
                editorState.e.a = null;
                if (editorState.g.W.length() > 0) {
                    editorState.q(0, 0);
                }
                editorState.p();
                return unit;
            }
            case 34: {
                editorState.e.a = null;
                PlainAnnotatedString text = editorState.g;
                if (text.W.length() > 0) {
                    int length = text.W.length();
                    editorState.q(length, length);
                }
                editorState.p();
                return unit;
            }
            // Case 35 performs case 3's move and case 36 performs case 2's, each followed by p().
            case 35: {
                TextPreparedSelectionState selection = editorState.e;
                selection.a = null;
                PlainAnnotatedString text = editorState.g;
                String value = text.W;
                String currentValue = text.W;
                if (value.length() > 0) {
                    if (editorState.f()) {
                        selection.a = null;
                        if (currentValue.length() > 0) {
                            Number number = editorState.e();
                            if (number != null) {
                                int offset = number.intValue();
                                editorState.q(offset, offset);
                            }
                        }
                    } else {
                        selection.a = null;
                        if (currentValue.length() > 0) {
                            Number number = editorState.d();
                            if (number != null) {
                                int offset = number.intValue();
                                editorState.q(offset, offset);
                            }
                        }
                    }
                }
                editorState.p();
                return unit;
            }
            case 36: {
                TextPreparedSelectionState selection = editorState.e;
                selection.a = null;
                PlainAnnotatedString text = editorState.g;
                String value = text.W;
                String currentValue = text.W;
                if (value.length() > 0) {
                    if (editorState.f()) {
                        selection.a = null;
                        if (currentValue.length() > 0) {
                            Number number = editorState.d();
                            if (number != null) {
                                int offset = number.intValue();
                                editorState.q(offset, offset);
                            }
                        }
                    } else {
                        selection.a = null;
                        if (currentValue.length() > 0) {
                            Number number = editorState.e();
                            if (number != null) {
                                int offset = number.intValue();
                                editorState.q(offset, offset);
                            }
                        }
                    }
                }
                editorState.p();
                return unit;
            }
            case 37: {
                editorState.j();
                editorState.p();
                return unit;
            }
            case 38: {
                editorState.l();
                editorState.p();
                return unit;
            }
            case 39: {
                editorState.o();
                editorState.p();
                return unit;
            }
            case 40: {
                editorState.n();
                editorState.p();
                return unit;
            }
            // Case 41 performs case 8's move and case 42 performs case 9's, each followed by p().
            case 41: {
                editorState.e.a = null;
                if (editorState.g.W.length() > 0) {
                    if (editorState.f()) {
                        editorState.o();
                    } else {
                        editorState.n();
                    }
                }
                editorState.p();
                return unit;
            }
            case 42: {
                editorState.e.a = null;
                if (editorState.g.W.length() > 0) {
                    if (editorState.f()) {
                        editorState.n();
                    } else {
                        editorState.o();
                    }
                }
                editorState.p();
                return unit;
            }
            // Uses the low 32 bits of the packed range as both ends, so a range packed as (2L <<
            // 32) | 9 collapses to q(9, 9).
            case 43: {
                editorState.e.a = null;
                if (editorState.g.W.length() > 0) {
                    long range = editorState.f;
                    int ignored = PackedTextRange.c;
                    int end = (int) (range & 0xffffffffL);
                    editorState.q(end, end);
                    return unit;
                }
                break;
            }
            // When textEditor.e is false, Enter inserts a newline through a single
            // CommitTextCommand. Otherwise nothing is inserted, and booleanRef.V receives the
            // result of S on the layout state at cursor k.
            case 44: {
                if (!textEditor.e) {
                    textEditor.a(ListShortcuts.U(new CommitTextCommand("\n", 1)));
                    return unit;
                }
                KeyInputLayoutState state = textEditor.a.x;
                int cursor = textEditor.k;
                booleanRef.V = state.W.r.S(cursor);
                return unit;
            }
            // Tab mirrors case 44: it inserts a tab when textEditor.e is false, and otherwise only
            // clears booleanRef.V.
            case 45: {
                if (!textEditor.e) {
                    textEditor.a(ListShortcuts.U(new CommitTextCommand("\t", 1)));
                    return unit;
                }
                booleanRef.V = false;
                return unit;
            }
            // Undo first records the current value (h, g and f of editorState) through h.a. It
            // then pops the undo stack a when a node exists below its top: the top value moves
            // onto the redo stack b, c drops by that value's text length, and the node below
            // supplies the value to restore. For v1 under v2, c falls by v2's length, v2 goes to
            // redo and v1 is applied. A single-node stack restores nothing.
            case 46: {
                textEditor.h.a(TextFieldValue.a(editorState.h, editorState.g, editorState.f, 4));
                TextFieldUndoHistory undoManager = textEditor.h;
                UndoStackNode undoStack = undoManager.a;
                if (undoStack != null) {
                    UndoStackNode previous = (UndoStackNode) undoStack.W;
                    if (previous != null) {
                        undoManager.a = previous;
                        undoManager.c -= ((TextFieldValue) undoStack.X).a.W.length();
                        TextFieldValue undone = (TextFieldValue) undoStack.X;
                        UndoStackNode redoStack = undoManager.b;
                        undoManager.b = new UndoStackNode((byte) 29, redoStack, undone, false);
                        restored = (TextFieldValue) previous.X;
                    }
                }
                if (restored != null) {
                    textEditor.j.d(restored);
                    return unit;
                }
                break;
            }
            // Redo pops b, pushes the value back onto a, raises c by its text length and applies
            // it. With an empty redo stack nothing changes.
            case 47: {
                TextFieldUndoHistory undoManager = textEditor.h;
                UndoStackNode redoStack = undoManager.b;
                if (redoStack != null) {
                    undoManager.b = (UndoStackNode) redoStack.W;
                    TextFieldValue redone = (TextFieldValue) redoStack.X;
                    UndoStackNode undoStack = undoManager.a;
                    undoManager.a = new UndoStackNode((byte) 29, undoStack, redone, false);
                    int size = undoManager.c;
                    undoManager.c = redone.a.W.length() + size;
                    restored = (TextFieldValue) redoStack.X;
                }
                if (restored != null) {
                    textEditor.j.d(restored);
                    return unit;
                }
                break;
            }
            default:
                k.b();
                return null;
        }
        return unit;
    }

    @Override
    public final Object d(Object input) {
        // Every body runs inside this try, so checked exceptions such as an IOException from
        // channel.write leave d through sneakyThrow without being wrapped.
        try {
            byte kind = this.kind;
            // sign and handled are shared defaults: case 5 may flip sign to 1, and cases 9 and 14
            // return or test handled.
            float sign = -1.0F;
            boolean handled = false;
            switch (kind) {
                // Draws an Android view inside a Compose draw pass. holder.w0 is true only while
                // view.draw runs, and a holder view whose visibility is 8 (View.GONE) is not drawn
                // at all.
                case 0: {
                    EmbeddedViewDrawHolder holder = (kx3) this.target;
                    LayoutNodeImpl layoutNode = (LayoutNodeImpl) this.callback;
                    View view = (kx3) this.source;
                    ComposeCanvas canvas = ((DrawScopeBase) input).C().y();
                    if (holder.W.getVisibility() != 8) {
                        holder.w0 = true;
                        Owner owner = layoutNode.owner;
                        AndroidViewsHost composeView;
                        if (owner instanceof AndroidViewsHost) {
                            composeView = (AndroidViewsHost) owner;
                        } else {
                            composeView = null;
                        }
                        // The draw is skipped when the owner is not an AndroidViewsHost.
                        if (composeView != null) {
                            Canvas nativeCanvas = AndroidCanvasAccess.b(canvas);
                            composeView.getAndroidViewsHandler$ui();
                            view.draw(nativeCanvas);
                        }
                        holder.w0 = false;
                    }
                    return KotlinUnitHolder.a;
                }
                // mc2.E runs with state.c before the new value is computed from the current value
                // in scope.e.
                case 1: {
                    ed state = (ed) this.target;
                    qe holder = (qe) this.source;
                    SharedBooleanRef changed = (SharedBooleanRef) this.callback;
                    oe scope = (oe) input;
                    mc2.E(scope, state.c);
                    n72 current = scope.e;
                    Object newValue = state.b(current.getValue());
                    // Values equal by GeneratedCodeIntrinsics.g change nothing, so changed.V is set only on a real
                    // change.
                    if (!GeneratedCodeIntrinsics.g(newValue, current.getValue())) {
                        // On a change, the value goes to state.c.W and holder.W, then scope.i
                        // becomes false and scope.d runs, in that order.
                        state.c.W.setValue(newValue);
                        holder.W.setValue(newValue);
                        scope.i.setValue(Boolean.FALSE);
                        scope.d.invoke();
                        changed.V = true;
                    }
                    return KotlinUnitHolder.a;
                }
                // valueState always takes the new TextFieldValue, but onValueChange gets the text
                // only when it differs from the old text in textState. A change that keeps the
                // same text updates both states without calling back.
                case 2: {
                    OneArgFunction onValueChange = (OneArgFunction) this.target;
                    MutableStateHolder valueState = (MutableStateHolder) this.source;
                    MutableStateHolder textState = (MutableStateHolder) this.callback;
                    TextFieldValue newValue = (TextFieldValue) input;
                    valueState.setValue(newValue);
                    boolean unchanged = GeneratedCodeIntrinsics.g((String) textState.getValue(), newValue.a.W);
                    PlainAnnotatedString text = newValue.a;
                    textState.setValue(text.W);
                    if (!unchanged) {
                        onValueChange.d(text.W);
                    }
                    return KotlinUnitHolder.a;
                }
                // Writes the whole buffer to channel, with written.V keeping the count of the last
                // write. Without a timeout, the inner loop stops on a write of 0 or less, and the
                // outer loop tries again while bytes remain. With a timeout, a() runs before each
                // batch of writes and b() after it, including when a write throws.
                case 3: {
                    BlockingWriteTimeout timeout = (BlockingWriteTimeout) this.target;
                    SharedIntRef written = (SharedIntRef) this.source;
                    WritableByteChannel channel = (WritableByteChannel) this.callback;
                    ByteBuffer buffer = (ByteBuffer) input;
                    while (buffer.hasRemaining()) {
                        // This branch loops without calling a() or b() at all.
                        if (timeout == null) {
                            do {
                                written.V = channel.write(buffer);
                            } while (buffer.hasRemaining() && written.V > 0);
                            continue;
                        }
                        timeout.a();
                        while (true) {
                            int count;
                            try {
                                written.V = channel.write(buffer);
                                if (!buffer.hasRemaining()) {
                                    break;
                                }
                                count = written.V;
                            } catch (Throwable error) {
                                timeout.b();
                                throw error;
                            }
                            if (count > 0) {
                                continue;
                            }
                            break;
                        }
                        // After each timed batch, b() runs and the outer loop checks again for
                        // remaining bytes, starting a new batch with a() if any are left.
                        timeout.b();
                    }
                    return KotlinUnitHolder.a;
                }
                // Delegates to the static Camera2ApiManager.c with the captured request and
                // handler and the session passed in.
                case 4:
                    return Camera2ApiManager.c((Camera2ApiManager) this.target, (CaptureRequest) this.source,
                            (Handler) this.callback, (CameraCaptureSession) input);
                // Multiplies the delta by sign (negative unless l0 is set), converts it through k0
                // and the scope's converter, and maps the consumed amount back with the same sign.
                // If less than the whole delta was consumed, the continuation receives a
                // cancellation error; for delta 10 and consumed 6 the message ends "(6.0 < 10.0)".
                case 5: {
                    SignedScrollLogic scrollLogic = (SignedScrollLogic) this.target;
                    CancellableJob continuation = (CancellableJob) this.source;
                    ScrollLogicScope scrollScope = (ScrollLogicScope) this.callback;
                    float delta = (Float) input;
                    if (scrollLogic.l0) {
                        sign = 1.0F;
                    }
                    float scaled = sign * delta;
                    ScrollDeltaConverter logic = scrollLogic.k0;
                    long offset = logic.f(logic.i(scaled));
                    ScrollDeltaConverter scopeLogic = scrollScope.a;
                    float consumed = logic.h(logic.f(scopeLogic.d(scopeLogic.k_2, offset, 1))) * sign;
                    if (Math.abs(consumed) < Math.abs(delta)) {
                        continuation.d(GeneratedCodeIntrinsics.a("Scroll animation cancelled because scroll was not consumed (" + consumed
                                + " < " + delta + ")", null));
                    }
                    return KotlinUnitHolder.a;
                }
                // Draws a text field, highlight first and then text. At most one highlight is
                // drawn, chosen in order: the preview selection in A, else the deletion preview in
                // B, else the field's own selection. Each range is mapped through offsetMapping.u
                // and skipped when both ends map to the same offset.
                case 6: {
                    UnspecifiedForegroundStyle unspecified = UnspecifiedForegroundStyle.a;
                    LegacyTextFieldState fieldState = (LegacyTextFieldState) this.target;
                    long selection = ((TextFieldValue) this.source).b;
                    OffsetMapping offsetMapping = (OffsetMapping) this.callback;
                    DrawScopeBase drawScope = (DrawScopeBase) input;
                    TextFieldLayoutProxy layoutResult = fieldState.d();
                    if (layoutResult != null) {
                        ComposeCanvas canvas = drawScope.C().y();
                        long previewSelection = ((PackedTextRange) fieldState.A.getValue()).a;
                        long deletionPreview = ((PackedTextRange) fieldState.B.getValue()).a;
                        MultiParagraphLayoutResult textLayout = layoutResult.a;
                        AndroidMultiParagraph paragraph = textLayout.b;
                        TextLayoutInput layoutInput = textLayout.a;
                        e paint = fieldState.y;
                        long highlightColor = fieldState.z;
                        if (!PackedTextRange.c(previewSelection)) {
                            paint.g(highlightColor);
                            int start = offsetMapping.u(PackedTextRange.f(previewSelection));
                            int end = offsetMapping.u(PackedTextRange.e(previewSelection));
                            if (start != end) {
                                canvas.f(textLayout.i(start, end), paint);
                            }
                        } else if (!PackedTextRange.c(deletionPreview)) {
                            long textColor = layoutInput.b.b();
                            BoxedColor color = new BoxedColor(textColor);
                            // 16 is the unspecified color
                            if (textColor == 16L) {
                                color = null;
                            }
                            long baseColor;
                            if (color != null) {
                                baseColor = color.a;
                            } else {
                                baseColor = BoxedColor.b;
                            }
                            // The deletion preview reuses the text color, or BoxedColor.b when the color
                            // is unspecified, with the value from BoxedColor.c scaled to 20%.
                            paint.g(BoxedColor.b(BoxedColor.c(baseColor) * 0.2F, baseColor));
                            int start = offsetMapping.u(PackedTextRange.f(deletionPreview));
                            int end = offsetMapping.u(PackedTextRange.e(deletionPreview));
                            if (start != end) {
                                canvas.f(textLayout.i(start, end), paint);
                            }
                        } else if (!PackedTextRange.c(selection)) {
                            paint.g(highlightColor);
                            int start = offsetMapping.u(PackedTextRange.f(selection));
                            int end = offsetMapping.u(PackedTextRange.e(selection));
                            if (start != end) {
                                canvas.f(textLayout.i(start, end), paint);
                            }
                        }
                        // Clipping applies only when textLayout.d() is true and layoutInput.f is
                        // not 3. The clip runs from the origin to the layout size in c.
                        boolean clip;
                        if (textLayout.d() && layoutInput.f != 3) {
                            clip = true;
                        } else {
                            clip = false;
                        }
                        if (clip) {
                            long size = textLayout.c;
                            // c packs an integer width and height. Each half is converted to float
                            // and repacked as raw float bits to form the far corner of the clip
                            // rectangle.
                            FloatRect bounds = FloatRectFactory.a(0L,
                                    (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                    | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                            canvas.l();
                            ComposeCanvas.k(canvas, bounds);
                        }
                        // A missing decoration, shadow or draw style falls back to
                        // TextDecoration.b, TextShadow.d or FillDrawStyle.a.
                        TextSpanStyle style = layoutInput.b.a;
                        TextDecoration decorationOrNull = style.m;
                        SpanForegroundStyle foreground = style.a;
                        TextDecoration decoration = decorationOrNull == null ? TextDecoration.b : decorationOrNull;
                        TextShadow shadowOrNull = style.n;
                        TextShadow shadow = shadowOrNull == null ? TextShadow.d : shadowOrNull;
                        ParagraphDrawStyle drawStyle = style.p;
                        if (drawStyle == null) {
                            drawStyle = FillDrawStyle.a;
                        }
                        // A brush foreground draws through c8.u with the foreground alpha, or 1
                        // when unspecified. Otherwise the paragraph draws with a plain color,
                        // BoxedColor.b when unspecified. The finally pairs i() with the earlier
                        // l() whenever clip is set, even if drawing throws.
                        try {
                            PaintApplyingBrush brush = foreground.b();
                            if (brush != null) {
                                float alpha = foreground != unspecified ? foreground.c() : 1.0F;
                                c8.u(paragraph, canvas, brush, alpha, shadow, decoration, drawStyle);
                            } else {
                                long foregroundColor;
                                if (foreground != unspecified) {
                                    foregroundColor = foreground.a();
                                } else {
                                    foregroundColor = BoxedColor.b;
                                }
                                paragraph.i(canvas, foregroundColor, shadow, decoration, drawStyle);
                            }
                        } finally {
                            if (clip) {
                                canvas.i();
                            }
                        }
                    }
                    return KotlinUnitHolder.a;
                }
                // Turns each menu entry into a floating menu item, in list order. Text-field items
                // get a label, an icon only when c is non-zero, and a click action tied to
                // menuState. Classification entries are skipped when context is null: a negative
                // index c uses the classification itself, and any other index picks that
                // RemoteAction from getActions(). Separators add fb1.g to scope.a.
                case 7: {
                    TextContextMenuContents menu = (TextContextMenuContents) this.target;
                    Context context = (Context) this.source;
                    TextContextMenuState menuState = (TextContextMenuState) this.callback;
                    FloatingTextMenuScope scope = (FloatingTextMenuScope) input;
                    List items = menu.a;
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        TextContextMenuEntry item = (TextContextMenuEntry) items.get(index);
                        if (item instanceof TextFieldMenuItem) {
                            TextFieldMenuItem menuItem = (TextFieldMenuItem) item;
                            TextMenuItemLabel label = new TextMenuItemLabel(menuItem, (byte) 9);
                            e20 leadingIcon;
                            if (menuItem.c == 0) {
                                leadingIcon = null;
                            } else {
                                TextMenuItemLeadingIcon iconContent = new TextMenuItemLeadingIcon(menuItem, (byte) 0);
                                leadingIcon = new e20(-1930700965, true, iconContent);
                            }
                            FloatingTextMenuScope.b(scope, label, leadingIcon, new TextMenuItemClickAction(menuItem, menuState, (byte) 14), 6);
                        } else if (item instanceof TextClassificationMenuEntry) {
                            TextClassificationMenuEntry classificationItem = (TextClassificationMenuEntry) item;
                            if (context != null) {
                                int actionIndex = classificationItem.c;
                                TextClassification classification = classificationItem.b;
                                Drawable icon = classificationItem.d;
                                if (actionIndex < 0) {
                                    ClassificationMenuItemLabel label = new ClassificationMenuItemLabel(classification, (byte) 2);
                                    e20 leadingIcon;
                                    if (icon != null) {
                                        ClassificationMenuItemIcon iconContent = new ClassificationMenuItemIcon(icon, (byte) 0);
                                        leadingIcon = new e20(-1123224187, true, iconContent);
                                    } else {
                                        leadingIcon = null;
                                    }
                                    FloatingTextMenuScope.b(scope, label, leadingIcon, new TextMenuClickLauncher(context, classification, (byte) 2), 6);
                                } else {
                                    // An index past the end of the actions list makes get throw,
                                    // and that exception leaves d through sneakyThrow.
                                    RemoteAction action = classification.getActions().get(actionIndex);
                                    ClassificationMenuItemLabel label = new ClassificationMenuItemLabel(action, (byte) 3);
                                    e20 leadingIcon;
                                    if (icon != null) {
                                        ClassificationMenuItemIcon iconContent = new ClassificationMenuItemIcon(icon, (byte) 1);
                                        leadingIcon = new e20(1106162332, true, iconContent);
                                    } else {
                                        leadingIcon = null;
                                    }
                                    FloatingTextMenuScope.b(scope, label, leadingIcon, new RemoteActionIntentSender(action, (byte) 25), 6);
                                }
                            }
                        } else if (item instanceof ContextMenuSeparatorEntry) {
                            scope.a.add(fb1.g);
                        }
                    }
                    return KotlinUnitHolder.a;
                }
                // Scales the drag delta through BoxedOffset.f, with -1 when I0 is set and 1
                // otherwise, and passes one axis to scrollScope.a.a. A vertical drag reads the low
                // 32 bits of the result as a float; any other orientation reads the high 32 bits.
                case 8: {
                    ScrollByDeltaScope scrollScope = (ScrollByDeltaScope) this.target;
                    DraggableDirectionNode node = (DraggableDirectionNode) this.source;
                    Orientation orientation = (Orientation) this.callback;
                    long delta = ((DragDelta) input).a;
                    long offset;
                    if (node.I0) {
                        offset = BoxedOffset.f(-1.0F, delta);
                    } else {
                        offset = BoxedOffset.f(1.0F, delta);
                    }
                    sj0 defaultScope = NoOpDragScope.a;
                    float amount = Float.intBitsToFloat((int) (orientation == Orientations.Vertical ? offset & 0xffffffffL
                            : offset >> 32));
                    scrollScope.a.a(amount);
                    return KotlinUnitHolder.a;
                }
                // Returns false when the candidate is the search start itself, and calls k.t and
                // returns null when it is the root in owner.c. Any other candidate returns
                // onFound's Boolean.
                case 9: {
                    FocusSearchTarget start = (FocusSearchTarget) this.target;
                    FocusOwnerImpl owner = (FocusOwnerImpl) this.source;
                    OneArgFunction onFound = (OneArgFunction) this.callback;
                    FocusSearchTarget candidate = (FocusSearchTarget) input;
                    if (!GeneratedCodeIntrinsics.g(candidate, start)) {
                        if (GeneratedCodeIntrinsics.g(candidate, owner.c)) {
                            k.t("Focus search landed at the root.");
                            return null;
                        }
                        // Unboxing throws NullPointerException if onFound returns null.
                        handled = (Boolean) onFound.d(candidate);
                    }
                    return handled;
                }
                case 10: {
                    LifecycleHolder owner = (LifecycleHolder) this.target;
                    LifecycleEventListener listener = (LifecycleEventListener) this.source;
                    OneArgFunction onEvent = (OneArgFunction) this.callback;
                    // The observer and holder are registered on owner.g() now, and the returned EffectRegistrationDisposable
                    // keeps the same owner, observer and holder.
                    CapturedObjectRef holder = new CapturedObjectRef((byte) 0);
                    LatestLifecycleEventObserver observer = new LatestLifecycleEventObserver(listener, holder, onEvent);
                    owner.g().a(observer);
                    return new EffectRegistrationDisposable(owner, observer, holder, (byte) 1);
                }
                // Gathers the scopes recorded for input, but only when input is in changed.
                // result.W holds one ArrayList, created on the first add and kept in the captured
                // reference, so results from several inputs accumulate in it. An entry is either a
                // single StateReadingScope or a ScopeScatterSet.
                case 11: {
                    Set changed = (Set) this.target;
                    ObservedScopeMap scopeMap = (ObservedScopeMap) this.source;
                    CapturedObjectRef result = (CapturedObjectRef) this.callback;
                    if (changed.contains(input)) {
                        Object entry = scopeMap.X.g(input);
                        if (entry != null) {
                            if (entry instanceof ScopeScatterSet) {
                                ScopeScatterSet scopes = (ScopeScatterSet) entry;
                                Object[] elements = scopes.b;
                                long[] metadata = scopes.a;
                                // last is metadata.length - 2, so a table with a single metadata
                                // word is not scanned.
                                int last = metadata.length - 2;
                                if (last >= 0) {
                                    int group = 0;
                                    // each metadata word holds eight slots; a byte below 0x80 marks a full slot
                                    while (true) {
                                        long word = metadata[group];
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // count is 8 for every group before last and 7 for
                                            // last. For group 0 and last 1, ~(-1) is 0, giving 8;
                                            // at group == last, ~0 is -1 and -1 >>> 31 is 1,
                                            // giving 7. After a 7-slot group the loop ends.
                                            int count = 8 - (~(group - last) >>> 31);
                                            for (int slot = 0; slot < count; slot++) {
                                                if ((0xffL & word) < 128L) {
                                                    // The element index is group * 8 + slot, matching
                                                    // the byte of word being tested, low byte first.
                                                    StateReadingScope scope = (StateReadingScope) elements[(group << 3) + slot];
                                                    Object list = result.W;
                                                    if (list == null) {
                                                        list = new ArrayList<>();
                                                        result.W = list;
                                                    }
                                                    ((List) list).add(scope);
                                                }
                                                word >>= 8;
                                            }
                                            if (count != 8) {
                                                break;
                                            }
                                        }
                                        if (group == last) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                StateReadingScope scope = (StateReadingScope) entry;
                                Object list = result.W;
                                if (list == null) {
                                    list = new ArrayList<>();
                                    result.W = list;
                                }
                                ((List) list).add(scope);
                            }
                        }
                    }
                    return KotlinUnitHolder.a;
                }
                // A label of positive width has g called on the transformed canvas with the
                // label's rectangle widened by the gap on each side and clamped to the draw width.
                // The rectangle is vertically centred on 0 and spans the label's height. Content
                // then draws, and the size read from F() goes back through zr0.s in finally. A
                // label of zero width draws content unchanged.
                case 12: {
                    dk3 labelSize = (dk3) this.target;
                    DirectionalPaddingValues padding = (DirectionalPaddingValues) this.source;
                    HorizontalOffsetAlignment alignment = (HorizontalOffsetAlignment) this.callback;
                    ContentDrawScopeBase drawScope = (ContentDrawScopeBase) input;
                    long size = ((BoxedSize) labelSize.get()).a;
                    float labelWidth = Float.intBitsToFloat((int) (size >> 32));
                    if (labelWidth > 0.0F) {
                        float gap = drawScope.y(4.0F);
                        DrawContextHolder drawContext = drawScope.V;
                        float startPadding = drawScope.y(padding.a(drawScope.getLayoutDirection()));
                        float endPadding = drawScope.y(padding.b(drawScope.getLayoutDirection()));
                        // labelStart aligns the rounded label width within the width left after
                        // both paddings, then shifts by startPadding. With label width 40,
                        // labelStart 16 and gap 4, center is 36, left 12 and right 60; a draw
                        // width of 50 clamps right to 50.
                        float labelStart = alignment.a(RoundAndCloseShortcuts.E(labelWidth),
                                RoundAndCloseShortcuts.E(Float.intBitsToFloat((int) (drawContext.d() >> 32)) - startPadding - endPadding),
                                drawScope.getLayoutDirection()) + startPadding;
                        float halfWidth = labelWidth / 2.0F;
                        float center = labelStart + halfWidth;
                        float left = center - halfWidth - gap;
                        float clampedLeft = left < 0.0F ? 0.0F : left;
                        float right = center + halfWidth + gap;
                        float width = Float.intBitsToFloat((int) (drawContext.d() >> 32));
                        float clampedRight = right > width ? width : right;
                        float labelHeight = Float.intBitsToFloat((int) (size & 0xffffffffL));
                        float top = -labelHeight / 2.0F;
                        float bottom = labelHeight / 2.0F;
                        CanvasDrawContext context = drawContext.W;
                        long previousSize = context.F();
                        context.y().l();
                        try {
                            ((CanvasDrawContext) ((DrawContextTransform) context.X).W).y().g(clampedLeft, top, clampedRight, bottom, 0);
                            drawScope.a();
                        } finally {
                            zr0.s(context, previousSize);
                        }
                    } else {
                        drawScope.a();
                    }
                    return KotlinUnitHolder.a;
                }
                case 13: {
                    SaveableEntryRegistry registry = (SaveableEntryRegistry) this.target;
                    Object key = this.source;
                    SaveableRegistryEntry entry = (SaveableRegistryEntry) this.callback;
                    InsertionOrderMap entries = registry.W;
                    EffectRegistrationDisposable disposable;
                    // A key already present calls SelectionAdjustment.q with a message and returns null, leaving
                    // the existing entry in place. A new key is removed from V and then recorded
                    // in W.
                    if (!entries.b(key)) {
                        registry.V.remove(key);
                        entries.m(key, entry);
                        disposable = new EffectRegistrationDisposable(registry, key, entry, (byte) 2);
                    } else {
                        SelectionAdjustment.q("Key ", key, " was used multiple times ");
                        disposable = null;
                    }
                    return disposable;
                }
                // Extends the field selection to the pointer position only when manager.i() is
                // true, the text is non-empty and the field state has a layout from d(). The
                // change is then consumed with a() and consumed.V is set; otherwise the event is
                // left untouched.
                case 14: {
                    TextFieldDragSelectionHandler handler = (TextFieldDragSelectionHandler) this.target;
                    SelectionAdjustment adjustment = (SelectionAdjustment) this.source;
                    SharedBooleanRef consumed = (SharedBooleanRef) this.callback;
                    PointerEventChange change = (PointerEventChange) input;
                    long position = change.c;
                    FieldSelectionManager manager = (FieldSelectionManager) handler.Y;
                    if (manager.i() && manager.l().a.W.length() != 0) {
                        LegacyTextFieldState fieldState = manager.d;
                        if (fieldState != null && fieldState.d() != null) {
                            handler.o(manager.l(), position, false, adjustment);
                            handled = true;
                        }
                    }
                    if (handled) {
                        change.a();
                        consumed.V = true;
                    }
                    return KotlinUnitHolder.a;
                }
                // Hides the dialog first, then builds a SharedConfig through sharedConfig with or
                // without keys. It serializes that config with SettingsLinkJson.a, URL-encodes the
                // result as UTF-8 and appends it as the config value of a settings link. The link
                // goes out as text/plain through an ACTION_SEND chooser.
                case 15: {
                    Context context = (Context) this.target;
                    MutableStateHolder dialogVisible = (MutableStateHolder) this.source;
                    ea3 settingsState = (ea3) this.callback;
                    boolean includeKeys = (Boolean) input;
                    dialogVisible.setValue(Boolean.FALSE);
                    StringDecodingFormat json = SettingsLinkJson.a;
                    SharedConfig shared = sharedConfig((AppSettings) settingsState.getValue(), includeKeys);
                    StringEncodingFormat encoder = SettingsLinkJson.a;
                    JsonSerializersModule module = encoder.b;
                    String link = StringConcatParts.o("brix://settings?config=",
                            URLEncoder.encode(encoder.b((SerializerMarker) SharedConfig.Companion.serializer(), shared), "UTF-8"));
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", link);
                    context.startActivity(Intent.createChooser(intent, null));
                    return KotlinUnitHolder.a;
                }
                // Only builds the disposable from the three captures; the input is not read.
                case 16: {
                    cr3 host = (cr3) this.target;
                    nf1 listener = (nf1) this.source;
                    dy3 state = (dy3) this.callback;
                    return new EffectRegistrationDisposable(host, listener, state, (byte) 3);
                }
                // On a -1 result with data present and a non-null request, stores a DeferredCall
                // in StreamSession.pendingScreenCapture under the session's lock and starts
                // StreamService with the allow-screen action. Any other outcome clears the pending
                // call under the same lock, cancels screen capture and switches the source to the
                // microphone.
                case 17: {
                    ScreenShareRequest request = (ScreenShareRequest) this.target;
                    StreamController controller = (StreamController) this.source;
                    Context context = (Context) this.callback;
                    ActivityResult result = (ActivityResult) input;
                    Intent data = result.W;
                    // -1 is Activity.RESULT_OK
                    if (result.V == -1 && data != null && request != null) {
                        StreamSession session = StreamSession.instance;
                        DeferredCall pending = new DeferredCall(context, request, result, data, controller, (byte) 3);
                        synchronized (session) {
                            StreamSession.pendingScreenCapture = pending;
                        }
                        context.startService(new Intent(context, StreamService.class)
                                .setAction("app.brix.streaming.action.ALLOW_SCREEN"));
                    } else {
                        synchronized (StreamSession.instance) {
                            StreamSession.pendingScreenCapture = null;
                        }
                        controller.cancelScreenCapture();
                        controller.selectSource(AudioSourceType.MIC, null);
                    }
                    return KotlinUnitHolder.a;
                }
                // Forwards the toggle as setOption with the setting's id, the value's value and
                // the new enabled state.
                case 18: {
                    StreamController controller = (StreamController) this.target;
                    StreamSetting setting = (StreamSetting) this.source;
                    SettingValue settingValue = (SettingValue) this.callback;
                    boolean enabled = (Boolean) input;
                    controller.setOption(setting.id, settingValue.value, enabled);
                    return KotlinUnitHolder.a;
                }
                // matched carries state between calls: after each call it holds whether that range
                // equalled previous, so only the range handled right after such a call can be
                // replaced. For the sequence [previous, s], where s is a style range with
                // previous's bounds, s maps to style.
                case 19: {
                    SharedBooleanRef matched = (SharedBooleanRef) this.target;
                    AnnotatedStringRange previous = (AnnotatedStringRange) this.source;
                    TextSpanStyle style = (TextSpanStyle) this.callback;
                    AnnotatedStringRange range = (AnnotatedStringRange) input;
                    AnnotatedStringRange mapped;
                    if (matched.V) {
                        Object item = range.a;
                        int end = range.c;
                        int start = range.b;
                        // Only an TextSpanStyle range with exactly the same bounds as previous is replaced.
                        // When style is null, a default TextSpanStyle is used in its place.
                        if (item instanceof TextSpanStyle && start == previous.b && end == previous.c) {
                            mapped = new AnnotatedStringRange(start, end,
                                    style == null
                                    ? new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65535) : style);
                        } else {
                            mapped = range;
                        }
                    } else {
                        mapped = range;
                    }
                    // Set after mapping, so the flag describes this range for the next call.
                    matched.V = previous.equals(range);
                    return mapped;
                }
                // Applies the edit commands to state through G and tells the input session held in
                // sessionHolder.W about the new value, if one is held. The value then goes to
                // onValueChange; the session update always comes first.
                case 20: {
                    EditProcessor state = (EditProcessor) this.target;
                    OneArgFunction onValueChange = (OneArgFunction) this.source;
                    CapturedObjectRef sessionHolder = (CapturedObjectRef) this.callback;
                    List commands = (List) input;
                    TextFieldInputSession session = (TextFieldInputSession) sessionHolder.W;
                    TextFieldValue newValue = state.G(commands);
                    if (session != null) {
                        session.a(null, newValue);
                    }
                    onValueChange.d(newValue);
                    return KotlinUnitHolder.a;
                }
                case 21:
                    return applyEditCommand(input);
                // Fills the text-field context menu between two separators, in a fixed order: cut,
                // copy, paste, select all, autofill. Each item is added only when its condition
                // holds, and each click goes through a ChainedMenuAction with tag 19. Cut and copy
                // need a non-collapsed selection, no PasswordTransformationMarker transformation
                // and a non-null h. Cut and paste also need h() to be true, and paste additionally
                // needs x to hold true.
                default: {
                    FieldSelectionManager manager = (FieldSelectionManager) this.target;
                    WrappedContextScope scope = (WrappedContextScope) this.source;
                    Context context = (Context) this.callback;
                    TextContextMenuBuilder builder = (TextContextMenuBuilder) input;
                    TextMenuEntryList items = builder.a;
                    TextMenuEntryList menuItems = builder.a;
                    ContextMenuSeparatorEntry separator = ContextMenuSeparatorEntry.b;
                    items.a(separator);
                    boolean canCut = !PackedTextRange.c(manager.l().b) && manager.h() && !(manager.f instanceof PasswordTransformationMarker)
                            && manager.h != null;
                    TextFieldClipboardAction cutAction = new TextFieldClipboardAction(manager, null, (byte) 1);
                    TextMenuClickLauncher cutLauncher = new TextMenuClickLauncher(scope, cutAction, (byte) 3);
                    Resources resources = context.getResources();
                    ChainedMenuAction onCut = new ChainedMenuAction(cutLauncher, null, (byte) 19);
                    if (canCut) {
                        Object cutKey = TextFieldMenuKeysAndLayout.m;
                        String label = resources.getString(android.R.string.cut);
                        menuItems.a(new TextFieldMenuItem(cutKey, label, android.R.attr.actionModeCutDrawable, onCut));
                    }
                    boolean canCopy = !PackedTextRange.c(manager.l().b) && !(manager.f instanceof PasswordTransformationMarker) && manager.h != null;
                    TextFieldClipboardAction copyAction = new TextFieldClipboardAction(manager, null, (byte) 2);
                    TextMenuClickLauncher copyLauncher = new TextMenuClickLauncher(scope, copyAction, (byte) 3);
                    Resources copyResources = context.getResources();
                    ChainedMenuAction onCopy = new ChainedMenuAction(copyLauncher, null, (byte) 19);
                    if (canCopy) {
                        Object copyKey = TextFieldMenuKeysAndLayout.n;
                        String label = copyResources.getString(android.R.string.copy);
                        menuItems.a(new TextFieldMenuItem(copyKey, label, android.R.attr.actionModeCopyDrawable, onCopy));
                    }
                    boolean canPaste = manager.h() && ((Boolean) manager.x.getValue()).booleanValue()
                            && manager.h != null;
                    TextFieldClipboardAction pasteAction = new TextFieldClipboardAction(manager, null, (byte) 3);
                    TextMenuClickLauncher pasteLauncher = new TextMenuClickLauncher(scope, pasteAction, (byte) 3);
                    Resources pasteResources = context.getResources();
                    ChainedMenuAction onPaste = new ChainedMenuAction(pasteLauncher, null, (byte) 19);
                    if (canPaste) {
                        Object pasteKey = TextFieldMenuKeysAndLayout.o;
                        String label = pasteResources.getString(android.R.string.paste);
                        menuItems.a(new TextFieldMenuItem(pasteKey, label, android.R.attr.actionModePasteDrawable, onPaste));
                    }
                    // Select-all is offered only when PackedTextRange.d of the selection differs from the text
                    // length.
                    boolean canSelectAll = PackedTextRange.d(manager.l().b) != manager.l().a.W.length();
                    TextFieldMenuAction selectAllAction = new TextFieldMenuAction(manager, (byte) 0);
                    TextFieldMenuAction selectAllDone = new TextFieldMenuAction(manager, (byte) 1);
                    Resources selectAllResources = context.getResources();
                    // Select all chains selectAllDone with selectAllAction; every other item
                    // passes null as the second action.
                    ChainedMenuAction onSelectAll = new ChainedMenuAction(selectAllDone, selectAllAction, (byte) 19);
                    if (canSelectAll) {
                        Object selectAllKey = TextFieldMenuKeysAndLayout.p;
                        String label = selectAllResources.getString(android.R.string.selectAll);
                        menuItems.a(new TextFieldMenuItem(selectAllKey, label, android.R.attr.actionModeSelectAllDrawable,
                                onSelectAll));
                    }
                    // Autofill needs h() and a collapsed selection, and its item gets 0 in place
                    // of an icon attribute.
                    boolean canAutofill = manager.h() && PackedTextRange.c(manager.l().b);
                    TextFieldMenuAction autofillAction = new TextFieldMenuAction(manager, (byte) 2);
                    Resources autofillResources = context.getResources();
                    ChainedMenuAction onAutofill = new ChainedMenuAction(autofillAction, null, (byte) 19);
                    if (canAutofill) {
                        Object autofillKey = TextFieldMenuKeysAndLayout.q;
                        String label = autofillResources.getString(android.R.string.autofill);
                        menuItems.a(new TextFieldMenuItem(autofillKey, label, 0, onAutofill));
                    }
                    menuItems.a(separator);
                    return KotlinUnitHolder.a;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets kind 0. layoutNode goes into callback and view into source, not in argument order,
     * matching the casts in case 0.
     */
    public CompositeAction(kx3 holder, LayoutNodeImpl layoutNode, kx3 view) {
        this.kind = 0;
        this.target = holder;
        this.callback = layoutNode;
        this.source = view;
    }

    /**
     * General constructor for the other kinds. The caller must pass captures of the types the
     * chosen case casts them to.
     */
    public CompositeAction(Object target, Object source, Object callback, byte kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.callback = callback;
    }

    /**
     * The settings as the share link carries them: the stream profiles, the destinations and the
     * quick buttons; without keys, each destination's url is cut and its stream key emptied.
     */
    static SharedConfig sharedConfig(AppSettings value, boolean includeKeys) {
        // Each stream profile passes through StreamProfile.copy with a fresh AudioSettings(0, 127)
        // and the remaining arguments as written.
        Iterable items = value.streamProfiles;
        ArrayList list = new ArrayList<>(CollectionSizes.x0(items, 10));
        for (StreamProfile item : (Iterable<StreamProfile>) items) {
            list.add(StreamProfile.copy(item, null, null, new AudioSettings(0, 127), null, null, 55));
        }
        List destinations = value.serverProfiles;
        // With keys included, serverProfiles is shared as it is.
        if (!includeKeys) {
            ArrayList strippedDestinations = new ArrayList<>(CollectionSizes.x0(destinations, 10));
            for (ServerProfile destination : (List<ServerProfile>) destinations) {
                String url = StringSearchUtils.m0(destination.baseUrl, '?');
                // hostStart points just past "://" when found and at 0 otherwise, so the slash
                // search that follows starts after any scheme separator.
                int hostStart = StringSearchUtils.W(url, "://", 0, false, 6);
                if (hostStart >= 0) {
                    hostStart += 3;
                } else {
                    hostStart = 0;
                }
                // With no '/' at or after hostStart, url keeps its cut form and only the copy
                // below changes the destination.
                int pathStart = StringSearchUtils.V(url, '/', hostStart, 4);
                if (pathStart >= 0) {
                    String path = url.substring(pathStart);
                    char[] separators = {'/'};
                    int end = path.length() - 1;
                    int begin = 0;
                    boolean startFound = false;
                    // trim leading and trailing slashes from the path
                    while (begin <= end) {
                        boolean isSeparator = ArrayShortcuts.V0(separators, path.charAt(!startFound ? begin : end));
                        if (!startFound) {
                            if (!isSeparator) {
                                startFound = true;
                                continue;
                            }
                            begin++;
                            continue;
                        }
                        if (!isSeparator) {
                            break;
                        }
                        end--;
                    }
                    // end++ turns the last kept index into an exclusive bound. For path
                    // "//live/key/", begin is 2 and end goes from 9 to 10, so trimmed is
                    // "live/key".
                    end++;
                    String trimmed = path.subSequence(begin, end).toString();
                    // keep only the first path segment
                    if (trimmed.length() != 0 && StringSearchUtils.P(trimmed, '/')) {
                        String base = url.substring(0, pathStart);
                        int separator = StringSearchUtils.Z(trimmed, '/', 0, 6);
                        if (separator != -1) {
                            trimmed = trimmed.substring(0, separator);
                        }
                        url = zr0.j(base, "/", trimmed);
                    }
                }
                // Each stripped destination is copied with the new url, an empty string, 0 and two
                // false flags, with 463 as the last argument.
                strippedDestinations.add(ServerProfile.copy(destination, null, null, url, "", 0, false,
                        false, 463));
            }
            destinations = strippedDestinations;
        }
        // Quick buttons go into the shared config as they are.
        QuickButtonConfig general = value.quickButtons;
        return new SharedConfig(list, destinations, general);
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
