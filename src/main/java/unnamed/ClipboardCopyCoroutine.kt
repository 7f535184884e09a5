/*
 * Copies the current selection to the platform clipboard, but only when the selection is not
 * collapsed and the field's transformation is not a BulletMaskTransform. When showToast is true,
 * it also moves the cursor to the selection's end in the editor and hides the selection handles.
 * The clipboard write is skipped when no text was taken or no clipboard is attached.
 */
package unnamed

suspend fun runClipboardCopy(
    viewModel: ClipboardCopier,
    showToast: Boolean,
) {
    var clipboardText: TextInput? = null
    if (!SelectionRange.isCollapsed(viewModel.value.selection)) {
        val hasTransform = viewModel.transformation is BulletMaskTransform
        if (!hasTransform) {
            clipboardText = Bits.getSelectedText(viewModel.value)
            if (showToast) {
                // A selection spanning 3..8 gives endColumn 8, so the new value keeps the same
                // text with a range of 8..8.
                val endColumn = SelectionRange.getMax(viewModel.value.selection)
                val replacement = ClipboardCopier.createValue(
                    viewModel.value.text,
                    DispatcherProvider.range(endColumn, endColumn),
                )
                viewModel.editor.record(replacement)
                viewModel.setSelectionMode(SelectionHandleState.None)
            }
        }
    }
    if (clipboardText != null) {
        viewModel.clipboard?.let { targetHost ->
            val clipboardData = ConnectionState2.toClipEntry(clipboardText)
            // The cast assumes the attached clipboard is a PlatformClipboard; any other type
            // throws ClassCastException here.
            val clipboardManager = (targetHost as PlatformClipboard).owner.getClipboardManager()
            clipboardManager.setPrimaryClip(clipboardData.clipData)
        }
    }
}
