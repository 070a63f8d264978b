// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.d.b;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** TMX map loader: reads the map's size and its object groups from an asset. */
public class e {
	public int width, height, tileHeight;
	public final ArrayList<c> groups = new ArrayList<c>();

	public static e load(Context context, String assetPath) {
		try (InputStream in = context.getAssets().open(assetPath)) {
			return parse(in);
		} catch (Exception ex) {
			throw new IllegalArgumentException("Failed to load map " + assetPath, ex);
		}
	}

	/**
	 * Only the map's size attributes and its object groups are read; tile sets and tile layers,
	 * which the engine's TMX loader also builds, are skipped in this stub.
	 */
	private static e parse(InputStream in) throws Exception {
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		e map = new e();
		map.width = (int) number(root, "width");
		map.height = (int) number(root, "height");
		map.tileHeight = (int) number(root, "tileheight");
		NodeList groups = root.getElementsByTagName("objectgroup");
		for (int i = 0; i < groups.getLength(); i++) {
			Element ge = (Element) groups.item(i);
			c group = new c();
			group.name = ge.getAttribute("name");
			NodeList objects = ge.getElementsByTagName("object");
			for (int j = 0; j < objects.getLength(); j++) {
				Element oe = (Element) objects.item(j);
				d o = new d();
				o.name = oe.getAttribute("name");
				o.type = oe.hasAttribute("type") ? oe.getAttribute("type") : oe.getAttribute("class");
				o.x = number(oe, "x");
				o.y = number(oe, "y");
				o.width = number(oe, "width");
				o.height = number(oe, "height");
				NodeList props = oe.getElementsByTagName("property");
				for (int k = 0; k < props.getLength(); k++) {
					Element pe = (Element) props.item(k);
					o.e.add(new g(pe.getAttribute("name"), pe.hasAttribute("value") ? pe.getAttribute("value") : pe.getTextContent()));
				}
				group.objects.add(o);
			}
			map.groups.add(group);
		}
		return map;
	}

	/** The objects of the named group (empty when there is none). */
	public ArrayList<d> objects(String groupName) {
		for (c group : groups) if (group.name.equals(groupName)) return group.objects;
		return new ArrayList<d>();
	}

	private static float number(Element el, String attribute) {
		String v = el.getAttribute(attribute);
		return v.isEmpty() ? 0 : Float.parseFloat(v);
	}
}
