/*
 * A single Runnable that carries a type code and a target object. run casts the target according
 * to the code and performs one deferred job for it. The jobs include Compose semantics and
 * content-capture checks, emoji font metadata loading, lifecycle pause and stop dispatch, closing
 * a tunneled socket session and applying queued soft-keyboard commands. Some jobs delegate
 * entirely to a static method of the target's class.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.brix.MainActivity;

import com.pedro.encoder.BaseEncoder;
import com.pedro.encoder.input.audio.AmplitudeEffect;
import com.pedro.encoder.input.audio.MicrophoneManager;
import com.pedro.encoder.input.decoder.BaseDecoder;
import com.pedro.encoder.input.gl.render.filters.object.ViewSurfaceFilterRender;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;

public final class DeferredTaskRunnable implements Runnable
{
	/**
	 * The type code and the target's class must agree; a mismatched pair fails with
	 * ClassCastException only when run executes.
	 */
	public DeferredTaskRunnable(Object object, byte type)
	{
		this.type = type;
		this.target = object;
	}
	
	@Override
	public final void run()
	{
		byte type = this.type;
		Object target = this.target;
		// Only the keyboard case uses this; it holds the last focus request of the batch.
		Boolean focusStateToSet = null;
		switch(type)
		{
			case 0:
				((DeferredAction) target).execute();
				break;
			case 1:
				AmplitudeEffect.a((AmplitudeEffect) target);
				break;
			case 2:
				AccessibilityDelegate owner = (AccessibilityDelegate) target;
				Trace.beginSection("Compose:semantics:measureAndLayout");
				try
				{
					owner.view.measureAndLayout(true);
				}
				finally
				{
					Trace.endSection();
				}
				Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
				try
				{
					owner.checkForSemanticsChanges();
				}
				finally
				{
					Trace.endSection();
				}
				// The flag is cleared only after both traced steps finish; if either throws, it
				// stays true.
				owner.checkPending = false;
				break;
			case 3:
				ContentCaptureController manager = (ContentCaptureController) target;
				boolean shouldUpdate = manager.isEnabled();
				ComposeHostView view = manager.view;
				// Nothing is measured or sent while content capture is disabled.
				if(shouldUpdate)
				{
					Trace.beginSection("ContentCapture:changeChecker");
					try
					{
						view.measureAndLayout(true);
						IntHashSet previousIds = manager.previousIds;
						int[] usedEntries = previousIds.elements;
						long[] occupiedEntries = previousIds.metadata;
						int occupiedEntriesLast = occupiedEntries.length - 2;
						if(occupiedEntriesLast >= 0)
						{
							int idx1 = 0;
							// Walks the set's control bytes; a byte below 0x80 marks a used slot
							while(true)
							{
								long group = occupiedEntries[idx1];
								// The group is skipped when every one of its eight control bytes
								// has the high bit set and the low bit clear; otherwise its slots
								// are visited byte by byte.
								if((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L)
								{
									// The expression gives 8 for every group before the last and 7
									// for the last. When idx1 is below occupiedEntriesLast the
									// difference is negative, its complement is non-negative and
									// the shift gives 0; when they are equal the complement is -1
									// and the shift gives 1.
									int endIteration = 8 - (~(idx1 - occupiedEntriesLast) >>> 31);
									for(int idx2 = 0; idx2 < endIteration; idx2++)
									{
										if((0xffL & group) < 128L)
										{
											// The slot index is the group index times eight plus
											// the byte position within the group.
											int removedItem = usedEntries[(idx1 << 3) + idx2];
											if(!manager.currentNodes().contains(removedItem))
											{
												// Ids present in the previous snapshot but absent
												// from the current nodes produce a disappear event,
												// and each one also signals the event channel.
												manager.pendingEvents.add(new CaptureEvent(removedItem, manager.currentTime, CaptureEventType.VIEW_DISAPPEAR, null));
												manager.eventSignal.offer(Unit.INSTANCE);
											}
										}
										group >>= 8;
									}
									if(endIteration != 8)
									{
										break;
									}
								}
								if(idx1 == occupiedEntriesLast)
								{
									break;
								}
								idx1++;
							}
						}
						Trace.beginSection("ContentCapture:sendAppearEvents");
						try
						{
							manager.sendAppearEvents(view.getSemanticsOwner().getRoot(), manager.previousRoot);
						}
						finally
						{
							Trace.endSection();
						}
						// Appear events are computed against the old root before the snapshot is
						// replaced, and pending events are flushed only after that.
						manager.updateSnapshot(manager.currentNodes());
						manager.sendPendingEvents();
						manager.checkScheduled = false;
					}
					finally
					{
						Trace.endSection();
					}
				}
				break;
			case 4:
				ActionMode actionMode = ((ActionModeController) target).actionMode;
				if(actionMode != null)
				{
					actionMode.finish();
				}
				break;
			case 5:
				BaseDecoder.a((BaseDecoder) target);
				break;
			case 6:
				BaseEncoder.b((BaseEncoder) target);
				break;
			case 7:
				ComponentActivityBase.performDeferred((MainActivity) target);
				break;
			case 8:
				PostDrawRunner runner = (PostDrawRunner) target;
				Runnable pendingAction = runner.pendingAction;
				if(pendingAction != null)
				{
					pendingAction.run();
					// The action is cleared only after it returns; if it throws, it stays set.
					runner.pendingAction = null;
				}
				break;
			case 9:
				CallbackScheduler.dispatch((CallbackScheduler) target);
				break;
			case 10:
				
				FontMetadataLoader loader = (FontMetadataLoader) target;
				Object lock = loader.lock;
				synchronized(lock)
				{
					// With no callback registered there is nobody to report to, so the font is not
					// fetched.
					if(loader.callback == null)
					{
						return;
					}
				}
				try
				{
					FontResult result = loader.fetchFont();
					int resultCode = result.resultCode;
					if(resultCode == 2)
					{
						synchronized(loader.lock)
						{
						}
					}
					// A non-zero result is thrown here and caught below, where it is reported
					// through onFailed.
					if(resultCode != 0)
					{
						throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
					}
					else
					{
						EmojiMetadata builtRepo;
						try
						{
							Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
							Typeface typeface = TypefaceFactory.create(loader.context, new FontResult[]{result});
							MappedByteBuffer buffer = FontFiles.mmap(loader.context, result.uri);
							// Both the typeface and the mapped font file are required; if either
							// is null the load fails.
							if(buffer != null && typeface != null)
							{
								try
								{
									Trace.beginSection("EmojiCompat.MetadataRepo.create");
									builtRepo = new EmojiMetadata(typeface, MetadataLoadCallback.readMetadata(buffer));
								}
								finally
								{
									Trace.endSection();
								}
							}
							else
							{
								throw new RuntimeException("Unable to open file.");
							}
						}
						finally
						{
							Trace.endSection();
						}
						synchronized(loader.lock)
						{
							// The callback is read again under the lock, so a callback cleared
							// during loading receives nothing.
							MetadataLoadCallback metadataRepoLoaderCallback = loader.callback;
							if(metadataRepoLoaderCallback != null)
							{
								metadataRepoLoaderCallback.onLoaded(builtRepo);
							}
						}
						loader.cleanup();
						return ;
					}
				}
				catch(Throwable error)
				{
					synchronized(loader.lock)
					{
						MetadataLoadCallback metadataRepoLoaderCallback2 = loader.callback;
						if(metadataRepoLoaderCallback2 != null)
						{
							metadataRepoLoaderCallback2.onFailed(error);
						}
					}
					// cleanup runs after both success and failure.
					loader.cleanup();
				}
				break;
			case 11:
				MicrophoneManager.a((MicrophoneManager) target);
				break;
			case 12:
				
				ProcessLifecycleTracker registry = (ProcessLifecycleTracker) target;
				LifecycleDispatcher addedObserverList = registry.registry;
				// Pause is dispatched when no activity is resumed. Stop follows only when none is
				// started and a pause was sent, so stop never comes before pause. For example,
				// resumed 0 and started 1 sends only ON_PAUSE.
				if(registry.resumedCount == 0)
				{
					registry.pauseSent = true;
					addedObserverList.handleEvent(LifecycleEvent.ON_PAUSE);
				}
				if(registry.startedCount == 0 && registry.pauseSent)
				{
					addedObserverList.handleEvent(LifecycleEvent.ON_STOP);
					registry.stopSent = true;
				}
				break;
			case 13:
				QueueDrainer.drain((QueueDrainer) target);
				break;
			case 14:
				View view2 = (View) target;
				((InputMethodManager) view2.getContext().getSystemService("input_method")).showSoftInput(view2, 0);
				break;
			case 15:
				InputHolder input = (InputHolder) target;
				AtomicLong waitingForClose = input.waitingForClose;
				try
				{
					// Lets the IOException handler below compile
					if(false)
					{
						throw (IOException) null;
					}
					// The session id is appended to the "close/" path, and a one-byte body is
					// sent.
					input.sendRequest("close/".concat(input.sessionId), input.host, new byte[]{0});
					Log.i("TcpTunneledSocket", "Close success");
				}
				catch(IOException ex)
				{
					Log.e("TcpTunneledSocket", "Close request failed: " + ex.getMessage());
				}
				finally
				{
					// The wait counter and session id are reset whether or not the close request
					// succeeded.
					waitingForClose.set(0L);
					input.sessionId = "";
				}
				break;
			// Although this label comes before case 16, that case still matches its own label;
			// only codes above 16 land here.
			default:
				ViewSurfaceFilterRender.a((ViewSurfaceFilterRender) target);
				break;
			case 16:
				TextInputService inputService = (TextInputService) target;
				DataHolder localPendingAttach = inputService.controls;
				inputService.pendingRunnable = null;
				ObjectVector requests = inputService.commands;
				View mView = inputService.view;
				// If another view that edits text holds focus, the queued commands are dropped
				// without being applied.
				if(!mView.isFocused())
				{
					View focusedView = mView.getRootView().findFocus();
					if(focusedView != null && focusedView.onCheckIsTextEditor())
					{
						requests.clear();
						return;
					}
				}
				Object[] contents = requests.content;
				int size = requests.size;
				Boolean softKeyboardStateToSet = null;
				// Commands are folded in order. Ordinals 0 and 1 set both focus and keyboard
				// state. Ordinals 2 and 3 set the keyboard state unless focus was set to false
				// earlier in the batch. For example, ordinal 1 followed by ShowKeyboard leaves the
				// keyboard state at false.
				for(int i10 = 0; i10 < size; i10++)
				{
					TextInputCommand request = (TextInputCommand) contents[i10];
					switch(request.ordinal())
					{
						case 0:
							focusStateToSet = Boolean.TRUE;
							softKeyboardStateToSet = focusStateToSet;
							break;
						case 1:
							focusStateToSet = Boolean.FALSE;
							softKeyboardStateToSet = focusStateToSet;
							break;
						case 2:
						case 3:
							if(!ObjectsUtil.areEqual(focusStateToSet, Boolean.FALSE))
							{
								softKeyboardStateToSet = request == TextInputCommand.ShowKeyboard;
							}
							break;
						default:
							Check.unexpected();
							return;
					}
				}
				requests.clear();
				// Input is restarted before keyboard changes when focus is gained, and after them
				// when it is lost.
				if(ObjectsUtil.areEqual(focusStateToSet, Boolean.TRUE))
				{
					((InputMethodManager) ((Lazy) localPendingAttach.secondary).getValue()).restartInput((View) localPendingAttach.primary);
				}
				if(softKeyboardStateToSet != null)
				{
					boolean showSoftKeyboard = softKeyboardStateToSet.booleanValue();
					Object keyboard = ((ValueHolder3) localPendingAttach.tertiary).store;
					// From API 30 the holder keeps an insets controller of the view instead of a holder of it.
					if(keyboard instanceof InsetsKeyboardController)
					{
						android.view.WindowInsetsController insets = ((InsetsKeyboardController) keyboard).view.getWindowInsetsController();
						if(insets != null && showSoftKeyboard)
						{
							insets.show(android.view.WindowInsets.Type.ime());
						}
						else if(insets != null)
						{
							insets.hide(android.view.WindowInsets.Type.ime());
						}
					}
					else if(showSoftKeyboard)
					{
						((ValueHolder3) ((ValueHolder3) localPendingAttach.tertiary).store).focusView();
					}
					else
					{
						((ValueHolder3) ((ValueHolder3) localPendingAttach.tertiary).store).hideKeyboard();
					}
				}
				if(ObjectsUtil.areEqual(focusStateToSet, Boolean.FALSE))
				{
					((InputMethodManager) ((Lazy) localPendingAttach.secondary).getValue()).restartInput((View) localPendingAttach.primary);
				}
				break;
		}
	}
	
	public final byte type;
	public final Object target;
}
