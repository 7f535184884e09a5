package unnamed;

import java.util.Map;

/**
 * References to the semantics properties of the property receiver, in declaration order (index
 * 26 is the toggle state). Reading one from a semantics map gives the value stored under its name.
 */
public final class PropertyTable {
    static final String[] NAMES = {"contentDescription", "stateDescription", "progressBarRangeInfo", "paneTitle",
            "liveRegion", "focused", "isContainer", "isTraversalGroup", "isSensitiveData", "contentType",
            "contentDataType", "traversalIndex", "horizontalScrollAxisRange", "verticalScrollAxisRange", "role", "testTag",
            "textSubstitution", "isShowingTextSubstitution", "inputText", "editableText", "textSelectionRange", "imeAction",
            "selected", "collectionInfo", "collectionItemInfo", "maxTextLength", "toggleableState", "password",
            "isEditable"};

    public static final PropertyRef[] refs = new PropertyRef[NAMES.length];

    static {
        for (int i = 0; i < NAMES.length; i++) {
            String name = NAMES[i];
            refs[i] = new PropertyRef(PropertyTable.class, name, "get" + name, 1) {
                @Override
                public Object get(Object receiver) {
                    return receiver instanceof Map ? ((Map) receiver).get(name) : null;
                }
            };
        }
    }

    private PropertyTable() {
    }
}
