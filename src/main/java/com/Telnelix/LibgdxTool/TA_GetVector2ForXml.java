/*
 * A SAX handler that turns a body/polygon XML file into TA_Polygon objects with coordinates
 * divided by a world ratio. LoadXml resets the result list and hands itself to the parser, which
 * then drives startElement and characters. Each body element starts a new TA_Polygon, and the tag
 * name it records tells characters whether the text belongs to a polygon. Polygon text is read as
 * comma-separated x,y pairs and appended to the current body both as one Vector2 array and as a
 * flat float list.
 */
package com.Telnelix.LibgdxTool;

import com.badlogic.gdx.math.Vector2;

import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TA_GetVector2ForXml  extends DefaultHandler {
	/** xml标签 */
	private String tagstr;
	/** 顶点数组 */
	private Vector2[] vector2s;
	/** 长度与世界的比例 */
	private float worldRatio;
	/** 所有的多边形 */
	private List<TA_Polygon> polygons;
	/** 解析出来的polygon */
	private TA_Polygon polygon;

	public List<TA_Polygon> LoadXml(InputStream in, float worldRatio) throws Exception{
		this.worldRatio = worldRatio;
		try {
			polygons = new ArrayList<TA_Polygon>();
			// 获得SAX解析工厂
			SAXParserFactory parserfactory = SAXParserFactory.newInstance();
			// 获得一个SAX解析器
			SAXParser parser = parserfactory.newSAXParser();
			// 开始解析
			parser.parse(in, this);
		} catch (Exception e) {
			System.out.println(e.toString());
			// Any parse or I/O failure is printed and rethrown as a generic Exception, so callers
			// see only this message.
			throw new Exception("读取刚体XML配置文件出错");
		}
		return polygons;
	}

	/**
	 * 不加载外部实体
	 */
	public InputSource resolveEntity(String publicId, String systemId) {
		// External entities such as DTD references resolve to empty input, so parsing never
		// fetches them.
		return new InputSource(new StringReader(""));
	}

	/**
	 * 解析到xml节点头执行
	 */
	public void startElement(String uri, String localName, String qName,Attributes attributes) throws SAXException {
		if (qName.equals("body")) {
			polygon = new TA_Polygon(attributes.getValue("name"));
			polygons.add(polygon);
		}
		// Polygon text is added to whichever body element most recently started.
		this.tagstr = qName;
	}

	/**
	 * 解析xml节点值
	 */
	public void characters(char[] ch, int start, int length)throws SAXException {
		if (tagstr.equals("polygon")) {
			String[] s = new String(ch, start, length).split(",");
			if(s.length >= 2){
				vector2s = new Vector2[s.length / 2];
				for(int i = 0; i < s.length;i+= 2){
					// Text "3,4,5,6" with worldRatio 2 yields Vector2s (1.5,2) and (2.5,3), and
					// floats 1.5, 2, 2.5, 3.
					vector2s[i / 2] = new Vector2(Float.parseFloat(s[i].trim()) / worldRatio ,Float.parseFloat(s[i + 1].trim()) / worldRatio);
					polygon.floats.add(Float.parseFloat(s[i].trim()) / worldRatio);
					polygon.floats.add(Float.parseFloat(s[i + 1].trim()) / worldRatio);
				}
				// Each polygon's text adds one vertex array to its body, so a body can hold
				// several polygons.
				polygon.vector2s.add(vector2s);
			}
		}
	}
}
