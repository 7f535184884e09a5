package unnamed;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

import app.brix.R;
import app.brix.core.SceneWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The composables behind the UI members of the static facades (CameraHelpersKt, Dispatcher,
 * CoroutineExceptions, ListsKt, ...): lazy lists over a {@link ScopeList}, page top bars and
 * section titles, the widget row, dropdown menu parts, a dialog window, a selectable modifier and
 * a few small buttons. They are built from the settings building blocks of
 * {@link SettingsComponentsKt}.
 */
public final class SettingsWidgets {
    private SettingsWidgets() {
    }

    // ---- lazy lists ----------------------------------------------------------------------------

    /**
     * A lazy column or row: content fills a new list scope with items, and every item is composed,
     * in order, in a column (or row) that scrolls, with the arrangement between the items.
     */
    static void lazyList(Object modifier, Object contentPadding, Object arrangement, Object alignment, Object content,
            boolean horizontal, Composer c) {
        c.startReplaceableGroup(horizontal ? -1479413305 : -1479413306);
        ScopeList scope = new ScopeList();
        SettingsComponentsKt.call(content, scope);
        ContextElementBase m = modifier instanceof ContextElementBase ? (ContextElementBase) modifier : Modifier.INSTANCE;
        if (contentPadding instanceof ContainerScope) {
            m = SizeModifiers.padding(m, (ContainerScope) contentPadding);
        }
        Object slot = c.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = new ScrollPosition(0);
            c.updateRememberedValue(slot);
        }
        ScrollPosition position = (ScrollPosition) slot;
        Object arranged = arrangement != null ? arrangement : Lens.Top;
        LayoutNode.MeasurePolicy policy = horizontal
                ? Lens.rowMeasurePolicy(arranged, alignment != null ? alignment : VerticalAlignment.CenterVertically)
                : Lens.columnMeasurePolicy(arranged, alignment != null ? alignment : ContextKey.START, c, 0);
        Modifier scrolling = horizontal ? Modifier.concat(m, new HorizontalScroll(position)) : VerticalScroll.q0(m, position, true);
        SettingsComponentsKt.layout(c, scrolling, policy, () -> items(c, scope));
        c.endGroup(false);
    }

    /** Composes the items of the scope's intervals, each in a group keyed by its key. */
    static void items(Composer c, LazyItemList scope) {
        LazyItemList.Intervals intervals = scope.lazy;
        for (int i = 0; i < intervals.intervals.size(); i++) {
            LazyItem interval = intervals.intervals.get(i);
            int count = intervals.counts.get(i);
            for (int index = 0; index < count; index++) {
                Object key = interval.key instanceof Function1 ? ((Function1<Object, Object>) interval.key).invoke(index) : null;
                c.startMovableGroup(i, key != null ? key : index);
                Object content = interval.content;
                Object block = content instanceof ComposableLambdaImpl ? ((ComposableLambdaImpl) content).getBlock() : content;
                if (block instanceof Function4) {
                    ((Function4<Object, Object, Object, Object, Object>) content).invoke(ColumnRowScope.INSTANCE, index, c, 0);
                } else {
                    SettingsComponentsKt.content(content, ColumnRowScope.INSTANCE, c);
                }
                c.endGroup(false);
            }
        }
    }

    /** Lets the content be wider than the node and scroll sideways with a drag (horizontalScroll). */
    static final class HorizontalScroll extends BufferFactory<HorizontalScrollNode> {
        final ScrollPosition state;

        HorizontalScroll(ScrollPosition state) {
            this.state = state;
        }

        @Override
        public HorizontalScrollNode create() {
            HorizontalScrollNode node = new HorizontalScrollNode();
            node.state = state;
            return node;
        }

        @Override
        public void update(HorizontalScrollNode node) {
            node.state = state;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof HorizontalScroll && ((HorizontalScroll) other).state == state;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state);
        }
    }

    static final class HorizontalScrollNode extends ModifierNode implements ModifierNode.Layout, ModifierNode.Draw,
            ModifierNode.Pointer {
        ScrollPosition state;
        private long pointerId = -1;
        private float lastX;
        private float travelled;
        private boolean dragging;

        @Override
        public MeasureResult measure(LazyMeasureScope scope, Measurable measurable, long constraints) {
            PlaceableResult placeable = measurable.measure(Constraints.make(0, Constraints.Infinity,
                    Constraints.minHeight(constraints), Constraints.maxHeight(constraints)));
            int width = Constraints.constrainWidth(constraints, placeable.width);
            int height = Constraints.constrainHeight(constraints, placeable.height);
            int max = Math.max(0, placeable.width - width);
            state.maxValue.setInt(max);
            if (state.value.getInt() > max) {
                state.value.setInt(max);
            }
            return scope.layout(width, height, ArrangementSpec.EMPTY, placementScope -> {
                AbstractPointerMove.applyOffset((AbstractPointerMove) placementScope, placeable, -state.value.getInt(), 0);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void draw(DrawingScope scope) {
            Canvas canvas = scope.getDrawContext().getCanvas();
            int save = canvas.save();
            canvas.clipRect(0f, 0f, PackedOffset.x(scope.getSize()), PackedOffset.y(scope.getSize()));
            scope.drawContent();
            canvas.restoreToCount(save);
        }

        @Override
        public void onPointerEvent(List<PointerInputChange> changes, SuspendStage pass, long size) {
            if (changes.isEmpty()) {
                return;
            }
            PointerInputChange change = changes.get(0);
            if (pass == SuspendStage.Initial && dragging && change.id == pointerId) {
                change.consumeAll();
                return;
            }
            if (pass != SuspendStage.Main) {
                return;
            }
            if (change.pressed && !change.previousPressed) {
                pointerId = change.id;
                lastX = PackedOffset.x(change.position);
                travelled = 0f;
                dragging = false;
                return;
            }
            if (change.id != pointerId) {
                return;
            }
            if (!change.pressed) {
                pointerId = -1;
                dragging = false;
                return;
            }
            float x = PackedOffset.x(change.position);
            float delta = x - lastX;
            lastX = x;
            if (!dragging) {
                travelled += delta;
                if (Math.abs(travelled) < requireLayoutNode().density.toPx(8f)) {
                    return;
                }
                dragging = true;
                delta = travelled;
            }
            change.consumeAll();
            if (state.dispatchRawDelta(-delta) != 0f) {
                requireLayoutNode().requestRelayout();
            }
        }

        @Override
        public void onCancelPointerInput() {
            pointerId = -1;
            dragging = false;
        }
    }

    // ---- bars and titles -----------------------------------------------------------------------

    /** A page's top bar: the back arrow, which runs onBack, and the title. */
    static void titledBar(String title, Object onBack, Composer c, int changed, int defaults) {
        c.startRestartGroup(-1160592826);
        SettingsComponentsKt.row(c, SizeModifiers.padding(SettingsComponentsKt.fillWidth(null), 8f, 8f), 8f, () -> {
            SettingsComponentsKt.box(c, SizeModifiers.padding(SettingsComponentsKt.clickable(null, true, onBack, null), 8f, 8f),
                    () -> new SettingsScreenLambda((byte) 3).invoke(c, 0));
            SettingsComponentsKt.label(c, title, SettingsComponentsKt.typography(c).titleLarge, SettingsComponentsKt.onSurface(c), null, 1);
        });
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null && onBack instanceof ZeroArgFunction) {
            scope.block = new ActionInvoker(title, (ZeroArgFunction) onBack, changed | 1, defaults);
        } else if (scope != null) {
            scope.block = (nc, ignored) -> {
                titledBar(title, onBack, (Composer) nc, changed | 1, defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /** A section title: the text in the accent colour, padded like the rows under it. */
    static void sectionTitle(String text, Object modifier, Composer c, int changed, int defaults) {
        c.startRestartGroup(1493358745);
        ContextElementBase m = (defaults & 2) == 0 && modifier instanceof ContextElementBase ? (ContextElementBase) modifier
                : Modifier.INSTANCE;
        SettingsComponentsKt.label(c, text, SettingsComponentsKt.typography(c).titleSmall, SettingsComponentsKt.primary(c),
                SizeModifiers.padding(m, 16f, 16f, 16f, 4f), 0);
        SettingsComponentsKt.restart(c, nc -> sectionTitle(text, modifier, nc, changed | 1, defaults));
    }

    /** A horizontal line across the width, thickness dp high, in the colour (HorizontalDivider). */
    static void divider(Object modifier, float thickness, long color, Composer c, int changed, int defaults) {
        c.startRestartGroup(75144485);
        ContextElementBase m = (defaults & 1) == 0 && modifier instanceof ContextElementBase ? (ContextElementBase) modifier
                : Modifier.INSTANCE;
        float height = (defaults & 2) != 0 || thickness <= 0f ? 1f : thickness;
        long shown = (defaults & 4) != 0 || color == 0L ? SettingsComponentsKt.outline(c) : color;
        SettingsComponentsKt.box(c, Helpers.background(Padding.height(SettingsComponentsKt.fillWidth(m), height), shown, null), null);
        SettingsComponentsKt.restart(c, nc -> divider(modifier, thickness, color, nc, changed | 1, defaults));
    }

    // ---- rows and buttons ----------------------------------------------------------------------

    /**
     * A widget of the widgets page: its label and kind (and a hint when no scene shows it), a
     * switch that passes the negated enabled state to onEnabled, and buttons to move it
     * (onPosition) and to delete it (onDelete). A tap on the row runs onOpen.
     */
    static void widgetRow(SceneWidget widget, boolean used, Object onEnabled, Object onDelete, Object onPosition, Object onOpen,
            Composer c, int changed) {
        c.startRestartGroup(-1754120934);
        String name = widget.resolveSource();
        Modifier rowModifier = SizeModifiers.padding(SettingsComponentsKt.clickable(SettingsComponentsKt.fillWidth(null), true, onOpen,
                widget.id), 16f, 8f);
        SettingsComponentsKt.row(c, rowModifier, 8f, () -> {
            SettingsComponentsKt.column(c, new WeightModifier(1f, true), 2f, () -> {
                SettingsComponentsKt.label(c, name, SettingsComponentsKt.typography(c).bodyLarge, SettingsComponentsKt.onSurface(c), null, 1);
                String kind = widget.kind == null ? "" : words(widget.kind.name());
                SettingsComponentsKt.label(c, used ? kind : kind + " \u00B7 " + StringResources.stringResource(R.string.widget_not_in_scene, c),
                        SettingsComponentsKt.typography(c).bodySmall, SettingsComponentsKt.muted(c), null, 1);
            });
            SettingsComponentsKt.box(c, SettingsComponentsKt.clickable(null, true, onEnabled, !widget.enabled),
                    () -> SettingsComponentsKt.switchControl(c, widget.enabled, true));
            iconButton(c, Icons.position(), StringResources.stringResource(R.string.overlay_change_position, c), onPosition,
                    widget.id, true, SettingsComponentsKt.muted(c));
            iconButton(c, ComposableLambdaCache.deleteIcon(), StringResources.stringResource(R.string.btn_delete, c), onDelete,
                    widget.id, true, SettingsComponentsKt.error(c));
        });
        SettingsComponentsKt.restart(c, nc -> widgetRow(widget, used, onEnabled, onDelete, onPosition, onOpen, nc, changed | 1));
    }

    /** An enum constant's name in words: "DONATION_ALERT" gives "Donation alert". */
    static String words(String name) {
        String words = name.replace('_', ' ').toLowerCase(java.util.Locale.ROOT);
        return words.isEmpty() ? words : Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    /** A 40dp round button showing the icon in the colour; a tap runs onClick (with arg when it takes one). */
    static void iconButton(Composer c, ImageVector icon, String description, Object onClick, Object arg, boolean enabled, long tint) {
        Modifier button = SettingsComponentsKt.clickable(SizeModifiers.size(Modifier.INSTANCE, 40f), enabled, onClick, arg);
        BoxKt.layout(c, BoxLayout.policy(AlignmentStrategy.Center, false), button, (nc, ignored) -> {
            Icon.draw(icon, description, null, enabled ? tint : ColorValue.withAlpha(0.38f, tint), nc, 0, 4);
            return Unit.INSTANCE;
        });
    }

    /** The back arrow as a button; a tap runs onBack. */
    static void backButton(Object onBack, Object modifier, Composer c, int changed) {
        c.startRestartGroup(-1591434650);
        ContextElementBase m = modifier instanceof ContextElementBase ? (ContextElementBase) modifier : null;
        SettingsComponentsKt.box(c, SizeModifiers.padding(SettingsComponentsKt.clickable(m, true, onBack, null), 8f, 8f),
                () -> new SettingsScreenLambda((byte) 3).invoke(c, 0));
        SettingsComponentsKt.restart(c, nc -> backButton(onBack, modifier, nc, changed | 1));
    }

    /** A close (x) button; a tap runs onClose while enabled. */
    static void closeButton(Object onClose, Object modifier, boolean enabled, Composer c, int changed) {
        c.startRestartGroup(-1591434651);
        ContextElementBase m = modifier instanceof ContextElementBase ? (ContextElementBase) modifier : Modifier.INSTANCE;
        SettingsComponentsKt.row(c, m, 0f, () -> iconButton(c, ObjectsUtil.getClose(),
                StringResources.stringResource(R.string.btn_close, c), onClose, null, enabled, SettingsComponentsKt.onSurface(c)));
        SettingsComponentsKt.restart(c, nc -> closeButton(onClose, modifier, enabled, nc, changed | 1));
    }

    /** The dismiss and confirm buttons of a dialog, at the end of a row. */
    static void dialogButtons(Object onDismiss, Object onConfirm, Composer c, int changed) {
        c.startRestartGroup(-1591434652);
        SettingsComponentsKt.row(c, SettingsComponentsKt.fillWidth(null), 8f, () -> {
            SettingsComponentsKt.box(c, new WeightModifier(1f, true), null);
            SettingsComponentsKt.textButton(c, StringResources.stringResource(R.string.btn_cancel, c), onDismiss, SettingsComponentsKt.muted(c));
            SettingsComponentsKt.textButton(c, StringResources.stringResource(R.string.btn_done, c), onConfirm, SettingsComponentsKt.primary(c));
        });
        SettingsComponentsKt.restart(c, nc -> dialogButtons(onDismiss, onConfirm, nc, changed | 1));
    }

    /** A button that passes the clipboard's text (empty when it holds none) to onText. */
    static void pasteButton(Object onText, Object modifier, Composer c, int changed) {
        c.startRestartGroup(-1591434653);
        Context context = (Context) c.consume(AndroidLocals.context);
        Function0<Object> paste = () -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
            CharSequence text = clip != null && clip.getItemCount() > 0 ? clip.getItemAt(0).coerceToText(context) : null;
            return SettingsComponentsKt.call(onText, text == null ? "" : text.toString());
        };
        SettingsComponentsKt.filledButton(c, StringResources.stringResource(R.string.btn_paste_clipboard, c), paste, true,
                modifier instanceof ContextElementBase ? (ContextElementBase) modifier : null);
        SettingsComponentsKt.restart(c, nc -> pasteButton(onText, modifier, nc, changed | 1));
    }

    // ---- menus ---------------------------------------------------------------------------------

    /**
     * A dropdown menu item (DropdownMenuItem): text in the item colours (colors: text, leading
     * icon, trailing icon, then the three disabled ones), padded; a tap runs onClick while enabled.
     */
    static void menuItem(Object text, Object onClick, Object modifier, boolean enabled, SixLongs colors, Object padding, Composer c,
            int changed) {
        c.startRestartGroup(1826340448);
        ContextElementBase m = modifier instanceof ContextElementBase ? (ContextElementBase) modifier : Modifier.INSTANCE;
        Modifier item = SettingsComponentsKt.clickable(Padding.height(SettingsComponentsKt.fillWidth(m), 48f), enabled, onClick, null);
        if (padding instanceof ContainerScope) {
            item = SizeModifiers.padding(item, (ContainerScope) padding);
        }
        long color = colors == null ? SettingsComponentsKt.onSurface(c) : enabled ? colors.first : colors.fourth;
        SettingsComponentsKt.row(c, item, 12f, () -> OutlinedTextFields.slot(c, text, SettingsComponentsKt.typography(c).labelLarge, color));
        SettingsComponentsKt.restart(c, nc -> menuItem(text, onClick, modifier, enabled, colors, padding, nc, changed | 1));
    }

    /** A menu's panel: a column of items in the shape and container colour, raised by elevation. */
    static void menuPanel(Object modifier, Reference shape, long color, float elevation, Object content, Composer c, int changed) {
        c.startRestartGroup(-1908431024);
        ContextElementBase m = modifier instanceof ContextElementBase ? (ContextElementBase) modifier : Modifier.INSTANCE;
        Modifier panel = SizeModifiers.padding(PointerLayouts.decorate(m, shape != null ? shape : SettingsComponentsKt.CARD_SHAPE,
                color != 0L ? color : SettingsComponentsKt.surface(c), null, elevation), 0f, 8f);
        SettingsComponentsKt.column(c, panel, 0f, () -> SettingsComponentsKt.content(content, LayoutScope.INSTANCE, c));
        SettingsComponentsKt.restart(c, nc -> menuPanel(modifier, shape, color, elevation, content, nc, changed | 1));
    }

    /**
     * A container that follows a focus state: a tap runs onClick with the negation of
     * state.isActive(), options is its content, and onActive or onInactive runs when the state
     * is seen to change (with the new value).
     */
    static void focusBox(Snapshot state, Object modifier, Object onClick, Object onActive, Object onInactive, Object options,
            Composer c, int changed) {
        c.startRestartGroup(-1384207516);
        boolean isActive = state != null && state.isActive();
        Object slot = c.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = new boolean[]{isActive};
            c.updateRememberedValue(slot);
        }
        boolean[] seen = (boolean[]) slot;
        if (seen[0] != isActive) {
            seen[0] = isActive;
            SettingsComponentsKt.call(isActive ? onActive : onInactive, isActive);
        }
        ContextElementBase m = modifier instanceof ContextElementBase ? (ContextElementBase) modifier : null;
        SettingsComponentsKt.box(c, SettingsComponentsKt.clickable(m, onClick != null, onClick, !isActive),
                () -> SettingsComponentsKt.content(options, ContextKey.INSTANCE, c));
        SettingsComponentsKt.restart(c, nc -> focusBox(state, modifier, onClick, onActive, onInactive, options, nc, changed | 1));
    }

    // ---- boxes ---------------------------------------------------------------------------------

    /** A box with the modifier and the content at the alignment. */
    static void alignedBox(Object modifier, AlignmentStrategy alignment, Object content, Composer c, int changed) {
        c.startRestartGroup(-1990474327);
        ContextElementBase m = modifier instanceof ContextElementBase ? (ContextElementBase) modifier : Modifier.INSTANCE;
        Object shown = content instanceof ValueProvider ? ((ValueProvider) content).getValue() : content;
        BoxKt.layout(c, BoxLayout.policy(alignment != null ? alignment : AlignmentStrategy.TopStart, false), m, (nc, ignored) -> {
            SettingsComponentsKt.content(shown, ContextKey.INSTANCE, c);
            return Unit.INSTANCE;
        });
        SettingsComponentsKt.restart(c, nc -> alignedBox(modifier, alignment, content, nc, changed | 1));
    }

    /** Content composed in a group of its own for each key: a new key composes it afresh. */
    static void keyed(Object first, Object second, Object content, Composer c, int changed) {
        c.startRestartGroup(-1129467823);
        c.startMovableGroup(-1129467822, new kotlin.Pair<>(first, second));
        SettingsComponentsKt.content(content, null, c);
        c.endGroup(false);
        SettingsComponentsKt.restart(c, nc -> keyed(first, second, content, nc, changed | 1));
    }

    /** A box padded by the padding values, holding the content. */
    static void paddedBox(Object modifier, Object padding, Object content, Composer c, int changed) {
        c.startRestartGroup(-1129467824);
        ContextElementBase m = modifier instanceof ContextElementBase ? (ContextElementBase) modifier : Modifier.INSTANCE;
        if (padding instanceof ContainerScope) {
            m = SizeModifiers.padding(m, (ContainerScope) padding);
        }
        ContextElementBase box = m;
        SettingsComponentsKt.box(c, box, () -> SettingsComponentsKt.content(content, ContextKey.INSTANCE, c));
        SettingsComponentsKt.restart(c, nc -> paddedBox(modifier, padding, content, nc, changed | 1));
    }

    /** The value as text in a box; a new value replaces the old one in a fresh group. */
    static void valueText(Object value, Object modifier, Composer c, int changed) {
        c.startRestartGroup(-1129467825);
        ContextElementBase m = modifier instanceof ContextElementBase ? (ContextElementBase) modifier : Modifier.INSTANCE;
        c.startMovableGroup(-1129467826, value);
        SettingsComponentsKt.box(c, m, () -> SettingsComponentsKt.label(c, String.valueOf(value), null, ColorValue.UNSPECIFIED, null, 1));
        c.endGroup(false);
        SettingsComponentsKt.restart(c, nc -> valueText(value, modifier, nc, changed | 1));
    }

    /**
     * The elapsed time of a timer as h:mm:ss (from the source's start time to now, or the given
     * duration when there is no source), shown while visible, in the accent colour while enabled.
     */
    static void timer(TimestampProvider source, boolean enabled, boolean visible, long durationMillis, Object modifier, Composer c,
            int changed) {
        c.startRestartGroup(-1129467827);
        if (visible) {
            long millis = source != null ? System.currentTimeMillis() - source.getTimestamp() : durationMillis;
            long seconds = Math.max(0L, millis / 1000L);
            String text = String.format(java.util.Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
            SettingsComponentsKt.label(c, text, SettingsComponentsKt.typography(c).labelLarge,
                    enabled ? SettingsComponentsKt.primary(c) : SettingsComponentsKt.muted(c),
                    modifier instanceof ContextElementBase ? (ContextElementBase) modifier : null, 1);
        }
        SettingsComponentsKt.restart(c, nc -> timer(source, enabled, visible, durationMillis, modifier, nc, changed | 1));
    }

    // ---- dialog --------------------------------------------------------------------------------

    /**
     * The Dialog composable: content is shown in a dialog window over the screen, composed with
     * the caller's locals. Back and a touch outside ask onDismiss to close it when the properties
     * allow; leaving the composition closes it.
     */
    static void dialog(Object onDismiss, Lookup properties, Object content, Composer c, int changed) {
        c.startRestartGroup(-2032877254);
        View view = (View) c.consume(AndroidLocals.LOCAL_VIEW);
        Object slot = c.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = new DialogHost(view);
            c.updateRememberedValue(slot);
        }
        ((DialogHost) slot).update(onDismiss, properties, content, c.currentCompositionLocalMap());
        SettingsComponentsKt.restart(c, nc -> dialog(onDismiss, properties, content, nc, changed | 1));
    }

    static final class DialogHost implements Composer.RememberObserver {
        final View anchorView;
        final ComposeView contentView;
        Object onDismiss;
        Lookup properties;
        Dialog window;
        boolean closing;

        DialogHost(View anchorView) {
            this.anchorView = anchorView;
            contentView = new ComposeView(anchorView.getContext());
            ViewTreeLifecycle.set(contentView, ViewTreeLifecycle.findOwner(anchorView));
            contentView.setTag(R.id.view_tree_saved_state_registry_owner, ViewTreeSavedStateRegistry.findOwner(anchorView));
        }

        void update(Object onDismiss, Lookup properties, Object content, PersistentMap locals) {
            this.onDismiss = onDismiss;
            this.properties = properties;
            contentView.setParentCompositionContext(locals);
            contentView.setContent(content);
            if (window != null) {
                window.setCancelable(properties == null || properties.dismissOnBackPress);
                window.setCanceledOnTouchOutside(properties == null || properties.dismissOnClickOutside);
            }
        }

        @Override
        public void onRemembered() {
            window = new Dialog(anchorView.getContext());
            window.requestWindowFeature(Window.FEATURE_NO_TITLE);
            window.setContentView(contentView);
            window.setCancelable(properties == null || properties.dismissOnBackPress);
            window.setCanceledOnTouchOutside(properties == null || properties.dismissOnClickOutside);
            window.setOnCancelListener(d -> {
                if (!closing) {
                    SettingsComponentsKt.call(onDismiss, null);
                }
            });
            if (properties != null && !properties.usePlatformDefaultWidth && window.getWindow() != null) {
                window.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            window.show();
        }

        @Override
        public void onForgotten() {
            closing = true;
            if (window != null) {
                window.dismiss();
                window = null;
            }
            contentView.disposeComposition();
        }
    }

    // ---- selectable ----------------------------------------------------------------------------

    /** Modifier.selectable: a tap runs onClick while enabled; the semantics say whether it is selected. */
    static Modifier selectable(ContextElementBase modifier, boolean selected, boolean enabled, Object role, Object onClick) {
        return Modifier.concat(modifier == null ? Modifier.INSTANCE : modifier, new SelectableElement(selected, enabled, role, onClick));
    }

    static final class SelectableElement extends BufferFactory<SelectableNode> {
        final boolean selected;
        final boolean enabled;
        final Object role;
        final Object onClick;

        SelectableElement(boolean selected, boolean enabled, Object role, Object onClick) {
            this.selected = selected;
            this.enabled = enabled;
            this.role = role;
            this.onClick = onClick;
        }

        @Override
        public SelectableNode create() {
            SelectableNode node = new SelectableNode(onClick);
            update(node);
            return node;
        }

        @Override
        public void update(SelectableNode node) {
            node.selected = selected;
            node.update(null, null, false, enabled, null, role, onClick);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SelectableElement && ((SelectableElement) other).selected == selected
                    && ((SelectableElement) other).enabled == enabled && ((SelectableElement) other).onClick == onClick
                    && java.util.Objects.equals(((SelectableElement) other).role, role);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onClick) * 31 + (selected ? 2 : 0) + (enabled ? 1 : 0);
        }
    }

    static final class SelectableNode extends BaseNode {
        boolean selected;

        SelectableNode(Object onClick) {
            super(onClick, null);
        }

        @Override
        public void applySemantics(java.util.Map<String, Object> properties) {
            super.applySemantics(properties);
            properties.put(SELECTED, selected);
        }
    }

    // ---- effects -------------------------------------------------------------------------------

    /** LaunchedEffect(key, block): block (a suspend function of the effect's scope) runs while key stays. */
    static void launchedEffect(Function2 block, Composer c, Object key) {
        Effects.launchedEffect(block::invoke, c, key);
    }

    // ---- arrangements and densities ------------------------------------------------------------

    /** Arrangement.SpaceEvenly: equal gaps before, between and after the children. */
    static final class SpaceEvenly implements Lens.Arrangement {
        @Override
        public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
            int used = 0;
            for (int size : sizes) {
                used += size;
            }
            float gap = Math.max(0, totalSize - used) / (float) (sizes.length + 1);
            float position = gap;
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = Math.round(position);
                position += sizes[i] + gap;
            }
        }
    }

    /** A fixed density: density pixels per dp, and the font scale. */
    static final class FixedDensity implements DensityConverter, DensityInfo {
        final float density;
        final float fontScale;

        FixedDensity(float density, float fontScale) {
            this.density = density;
            this.fontScale = fontScale;
        }

        @Override
        public float getDensity() {
            return density;
        }

        @Override
        public float getFontScale() {
            return fontScale;
        }
    }
}
