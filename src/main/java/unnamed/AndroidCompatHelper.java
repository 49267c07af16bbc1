/*
 * Static one-call wrappers around newer platform APIs: registering view-inspector properties
 * through PropertyMapper, creating and sizing a RenderNode, and starting a service in the
 * foreground. Each map method registers one named property with its attribute id and returns the
 * integer id the mapper assigns, which the platform's inspector API pairs with later
 * PropertyReader writes. The class is abstract, holds no state and has only static methods.
 */
package unnamed;

import android.app.Notification;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

import com.beldatra.petsjicwu.service.PetFloatingService;

public abstract class AndroidCompatHelper {
    public static int mapThumbTint(PropertyMapper propertyMapper) {
        // mapObject registers the property as object-valued; the name and raw numeric attribute id
        // here must match what the reading side uses for the same id.
        return propertyMapper.mapObject("thumbTint", 2130969870);
    }

    public static int mapThumbTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumbTintMode", 2130969871);
    }

    public static int mapTrack(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("track", 2130969916);
    }

    public static int mapTrackTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("trackTint", 2130969938);
    }

    public static int mapImeOptions(PropertyMapper propertyMapper) {
        // Uses the platform attribute constant rather than a raw numeric id like the tint mappers
        // above.
        return propertyMapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static RenderNode createEdgeEffectRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setRenderNodePosition(RenderNode renderNode, int i, int i2) {
        // The node is placed at the origin, so i and i2 act as right and bottom edges and so as
        // its width and height; e.g. (300, 40) gives a 300 by 40 node.
        renderNode.setPosition(0, 0, i, i2);
    }

    public static void startServiceForeground(PetFloatingService service, Notification notification) {
        // Promotes the service with notification id 1; the third argument is a foreground service
        // type mask passed through as given.
        service.startForeground(1, notification, 1073741824);
    }

    public static int mapMaxWidth(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static int mapTrackTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("trackTintMode", 2130969939);
    }

    public static int mapTextOn(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOn", android.R.attr.textOn);
    }

    public static int mapThumb(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumb", android.R.attr.thumb);
    }

    public static int mapShowText(PropertyMapper propertyMapper) {
        // mapBoolean registers a boolean-valued property, so the reader side must write a boolean
        // for this id.
        return propertyMapper.mapBoolean("showText", 2130969657);
    }

    public static int mapSplitTrack(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("splitTrack", 2130969688);
    }

    public static int mapIconifiedByDefault(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("iconifiedByDefault", 2130969204);
    }

    public static int mapQueryHint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("queryHint", 2130969586);
    }

    public static int mapTextOff(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static int mapThumbTextPadding(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("thumbTextPadding", 2130969869);
    }
}
