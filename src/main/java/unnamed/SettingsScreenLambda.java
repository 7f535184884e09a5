/*
 * Packs many small two-argument functions into one class, with the byte kind choosing which one
 * runs. Kinds 0 to 22 are composable content that, when the composer lets them run, emit one text,
 * section header or icon. Kinds 25 to 28 apply a value to a LayoutNode, and kind 26 also pushes
 * density, layout direction and view configuration into it and invalidates the nodes that depend
 * on them. Any other kind merges one element into a coroutine context: it replaces an entry with
 * the same key and lifts any ContextKey entry to the front.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import app.brix.R;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

/**
 * The only state is kind. Each invoke casts its arguments according to kind, so a caller must pair
 * an instance with matching argument types or get a ClassCastException.
 */
public final class SettingsScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke; 0 to 28 have dedicated cases, and every other value, negative
     * bytes included, runs the coroutine-context merge.
     */
    public final byte kind;

    public SettingsScreenLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean execute = false;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Flags masked with 3 set the second argument: only the result 2 (flags 2 or 6,
                // for example) gives false, and shouldExecute weighs it with the low bit.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.text(StringResources.stringResource(R.string.chat_vk_client_secret, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Section header; kinds 9, 18, 20, 21 and 22 make the same call with a
                    // different string resource.
                    ComposeUtils.header(StringResources.stringResource(R.string.settings_config_title, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.text(StringResources.stringResource(R.string.dialog_share_secrets_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // Returns early on the emit path, so the skip call below runs only when
                    // shouldExecute returned false.
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Checks first and returns, so the icon below is built and drawn only on executed
                // passes.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The arrow vector is built on the first executed pass and stored in the static
                // ImageResources field; every later call reuses that same ImageVector.
                ImageVector imageVector = ImageResources.autoMirroredArrowBack;
                if (imageVector == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                    int fillType = ColorTokens.defaultFillType;
                    SolidColorBrush solidColorBrush = new SolidColorBrush(TextDefaults.color);
                    // The path mixes absolute and relative steps. From lineTo(12, 4), the relative
                    // step (-8, 8) reaches (4, 12), (8, 8) reaches (12, 20), and (1.41, -1.41)
                    // reaches (13.41, 18.59). The path then runs to (7.83, 13) and across to x 20,
                    // and the final relative -2 returns to the start (20, 11) before close.
                    PathBuilder pathBuilder = new PathBuilder((byte) 3);
                    pathBuilder.moveTo(20.0f, 11.0f);
                    pathBuilder.horizontalLineTo(7.83f);
                    pathBuilder.lineToRelative(5.59f, -5.59f);
                    pathBuilder.lineTo(12.0f, 4.0f);
                    pathBuilder.lineToRelative(-8.0f, 8.0f);
                    pathBuilder.lineToRelative(8.0f, 8.0f);
                    pathBuilder.lineToRelative(1.41f, -1.41f);
                    pathBuilder.lineTo(7.83f, 13.0f);
                    pathBuilder.horizontalLineTo(20.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColorBrush);
                    imageVector = imageVectorBuilder.build();
                    ImageResources.autoMirroredArrowBack = imageVector;
                }
                // The tint is read from AppColors through LocalColors on each call and passed
                // separately, so a color change needs no rebuild of the cached vector.
                Divider.icon(imageVector, StringResources.stringResource(R.string.btn_back, composer), null, ((AppColors) composer.consume(LocalColors.local)).iconTint, composer, 0, 4);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.text(StringResources.stringResource(R.string.dialog_share_secrets_text, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.text(StringResources.stringResource(R.string.config_field_link, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // A literal string, not looked up through StringResources, passed with 6 in
                    // the position where the resource-backed texts pass 0.
                    Text.text("brix://...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.text(StringResources.stringResource(R.string.deep_link_import_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Delete icon drawn with destructiveTint; case 11 makes exactly the same call.
                    Divider.icon(ComposableLambdaCache.deleteIcon(), StringResources.stringResource(R.string.btn_delete, composer), null, ((AppColors) composer.consume(LocalColors.local)).destructiveTint, composer, 0, 4);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ComposeUtils.header(StringResources.stringResource(R.string.settings_camera, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Icon from Icons.position(), drawn with the ordinary iconTint like the back
                    // arrow.
                    Divider.icon(Icons.position(), StringResources.stringResource(R.string.overlay_change_position, composer), null, ((AppColors) composer.consume(LocalColors.local)).iconTint, composer, 0, 4);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Divider.icon(ComposableLambdaCache.deleteIcon(), StringResources.stringResource(R.string.btn_delete, composer), null, ((AppColors) composer.consume(LocalColors.local)).destructiveTint, composer, 0, 4);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 12, 14 to 17 and 19 differ only in the string resource they show.
                    Text.text(StringResources.stringResource(R.string.field_widget_name, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // A literal text like case 6, with the same 6 in place of 0.
                    Text.text("https://...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.text(StringResources.stringResource(R.string.field_widget_refresh, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.text(StringResources.stringResource(R.string.field_widget_refresh_hint, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.text(StringResources.stringResource(R.string.field_widget_text, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.text(StringResources.stringResource(R.string.widget_text_hint, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ComposeUtils.header(StringResources.stringResource(R.string.settings_audio, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.text(StringResources.stringResource(R.string.mic_device_pick_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ComposeUtils.header(StringResources.stringResource(R.string.settings_appearance, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ComposeUtils.header(StringResources.stringResource(R.string.settings_cat_advanced, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ComposeUtils.header(StringResources.stringResource(R.string.settings_cat_moblink, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    execute = true;
                }
                if (!execute) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                ComposeRuntime composeRuntime = (ComposeRuntime) obj;
                Modifier modifier = (Modifier) obj2;
                ((LayoutNode) composeRuntime).setModifier(modifier);
                // The node must be a LayoutNode, or the cast fails; the incoming Modifier is set
                // on it as given.
                return unit;
            }
            case 26: {
                ComposeRuntime composeRuntime = (ComposeRuntime) obj;
                CompositionLocalMap localMap = (CompositionLocalMap) obj2;
                LayoutNode layoutNode = (LayoutNode) composeRuntime;
                // The whole map is stored first, and the locals below are read from it; it must be
                // a PersistentLocalMap for those reads to succeed.
                layoutNode.compositionLocalMap = localMap;
                NodeChain nodes = layoutNode.nodes;
                CompositionLocal densityLocal = CompositionLocals.localDensity;
                PersistentLocalMap densityMap = (PersistentLocalMap) localMap;
                // Density goes to setDensity on every call with no comparison here, unlike layout
                // direction below.
                layoutNode.setDensity((Density) LocalMaps.read(densityMap, densityLocal));
                CompositionLocal layoutDirectionLocal = CompositionLocals.localLayoutDirection;
                PersistentLocalMap persistentMap = (PersistentLocalMap) localMap;
                LayoutDirection layoutDirection = (LayoutDirection) LocalMaps.read(persistentMap, layoutDirectionLocal);
                // Only a real direction change triggers the work below; passing the direction the
                // node already has changes nothing here.
                if (layoutNode.layoutDirection != layoutDirection) {
                    layoutNode.layoutDirection = layoutDirection;
                    // The order is: measurements, then the parent's layer (or, for a node with no
                    // parent, the owner view if there is one), then this node's layers, and
                    // finally every modifier node in the chain.
                    layoutNode.invalidateMeasurements();
                    LayoutNode parent = layoutNode.getParent();
                    if (parent != null) {
                        parent.invalidateLayer();
                    } else {
                        Owner owner = layoutNode.owner;
                        if (owner != null) {
                            ((OwnerView) owner).invalidate();
                        }
                    }
                    layoutNode.invalidateLayers();
                    // Walks only the head-to-child chain, without descending into delegates,
                    // unlike the locals walk below.
                    for (ModifierNode child = (ModifierNode) nodes.head; child != null; child = child.child) {
                        child.onLayoutDirectionChange();
                    }
                }
                // View configuration is read from the same map after the direction handling,
                // whether or not the direction changed.
                layoutNode.setViewConfiguration((ViewConfiguration) LocalMaps.read(persistentMap, CompositionLocals.localViewConfiguration));
                // Walk the chain (including delegates) and notify every node that reads composition locals
                ModifierNode node = (ModifierNode) nodes.head;
                // If the head's aggregateChildKindSet lacks bit 0x8000, no node is visited; inside
                // the loop the same test on each node, made after it is handled, ends the walk as
                // soon as the bit is clear.
                if ((node.aggregateChildKindSet & 0x8000) != 0) {
                    for (; node != null; node = node.child) {
                        // Only nodes whose own kindSet has the bit are searched, but every visited
                        // node still reaches the aggregate check below.
                        if ((node.kindSet & 0x8000) != 0) {
                            ModifierNode current = node;
                            MutableVector stack = null;
                            while (current != null) {
                                if (current instanceof LocalConsumerNode) {
                                    ModifierNode consumer = current.node;
                                    // An attached consumer is invalidated at once; a detached one
                                    // only gets updatePending set.
                                    if (consumer.isAttached) {
                                        NodeUpdates.invalidate(consumer);
                                    } else {
                                        consumer.updatePending = true;
                                    }
                                } else if ((current.kindSet & 0x8000) != 0 && current instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x8000) != 0) {
                                            // The first matching delegate becomes current
                                            // directly. From the second match on, current (if
                                            // still set) and each further match are added to a
                                            // stack created on demand with 16 slots. Example:
                                            // matches A and B make A current, then push A and B,
                                            // leaving current null and count 2.
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new MutableVector(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match the walk continues from it without
                                    // touching the stack; with zero or several, the next node is
                                    // taken from the stack.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = VectorUtils.pop(stack);
                            }
                        }
                        if ((node.aggregateChildKindSet & 0x8000) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            }
            case 27: {
                ComposeRuntime composeRuntime = (ComposeRuntime) obj;
                Saveable saveable = (Saveable) obj2;
                ((LayoutNode) composeRuntime).setSemantics(saveable);
                return unit;
            }
            case 28: {
                ComposeRuntime composeRuntime = (ComposeRuntime) obj;
                ((Integer) obj2).intValue();
                ((LayoutNode) composeRuntime).getClass();
                return unit;
            }
            default: {
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                ContextElement contextElement = (ContextElement) obj2;
                // Removing the element's key first means an existing entry with that key is
                // replaced, not duplicated.
                CoroutineContext rest = coroutineContext.minusKey(contextElement.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // If nothing else remains, the result is the element alone. Example: merging into
                // an empty context, or into one holding only an entry with the same key, returns
                // contextElement.
                if (rest != emptyCoroutineContext) {
                    ContextKey contextKey = ContextKey.key;
                    // Looks for an entry under ContextKey.key in the remainder; without one, the
                    // result is the element combined with the rest.
                    ContextElementKey interceptor = (ContextElementKey) rest.get(contextKey);
                    if (interceptor == null) {
                        return new CombinedContext(contextElement, rest);
                    }
                    CoroutineContext withoutInterceptor = rest.minusKey(contextKey);
                    // A ContextKey entry is lifted out and put first: if it was the only other
                    // entry the result is (interceptor, element), otherwise (interceptor,
                    // (element, remaining)).
                    return withoutInterceptor == emptyCoroutineContext ? new CombinedContext(interceptor, contextElement) : new CombinedContext(interceptor, new CombinedContext(contextElement, withoutInterceptor));
                }
                return contextElement;
            }
        }
    }
}
