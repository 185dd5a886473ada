/*
 * Builds a DeviceTreeOrganization from a device-tree XML document using dom4j. parse reads the
 * whole stream into a DOM, then treeWalk takes the root's Devices child and turns each Device
 * child into a DeviceTreeDevice. That step reads the device's attributes and descends through
 * UnitNodes children to channel children, reading sortInfo children under both devices and
 * channels. Only direct children with the exact element names are visited, and a list stays null
 * when there are no matching children. The result is held in the organization field, which each
 * treeWalk replaces.
 */
package com.android.business.adapter.group;

import com.android.business.dpsdk.entity.DeviceTreeChannel;
import com.android.business.dpsdk.entity.DeviceTreeDevice;
import com.android.business.dpsdk.entity.DeviceTreeOrganization;
import com.android.business.dpsdk.entity.DeviceTreeSortInfo;
import com.android.business.dpsdk.entity.DeviceTreeUnitNodes;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

@SuppressWarnings("unchecked")
public class DeviceTreeXMLParser {
    /**
     * Set by treeWalk and returned by parse; it is shared state, so the value from one parse is
     * replaced by the next.
     */
    public DeviceTreeOrganization organization;

    private DeviceTreeChannel readChannel(Element element) {
        DeviceTreeChannel channel = new DeviceTreeChannel();
        readChannelAttr(element, channel);
        // elements returns only direct children named sortInfo; the list is sized to their count
        // and left null when there are none.
        List<Element> sortInfo = element.elements("sortInfo");
        if (sortInfo != null && sortInfo.size() > 0) {
            channel.sortInfoList = new ArrayList<>(sortInfo.size());
            for (Element sortInfoElement : sortInfo) {
                DeviceTreeSortInfo dts = readSortInfo(sortInfoElement);
                channel.sortInfoList.add(dts);
            }
        }
        return channel;
    }

    private void readChannelAttr(Element element, DeviceTreeChannel channel) {
        // Attribute names are matched case-sensitively, so a channel's status comes from Status
        // with a capital S while a device reads status; unknown attributes are ignored and fields
        // with no attribute keep their defaults.
        Iterator iter = element.attributeIterator();
        String name = "";
        String value = "";
        while (iter.hasNext()) {
            Attribute attr = (Attribute) iter.next();
            name = attr.getName();
            value = attr.getValue();

            // id and name are checked in their own chain and the chain below handles the remaining
            // attributes; each name matches at most one test, so the two chains never both set a
            // field.
            if (name.equals("id")) {
                channel.id = value;
            } else if (name.equals("name")) {
                channel.name = value;
            }
            if (name.equals("alarmType")) {
                channel.alarmType = value;
            } else if (name.equals("alarmLevel")) {
                channel.alarmLevel = value;
            } else if (name.equals("cameraType")) {
                channel.cameraType = value;
            } else if (name.equals("channelType")) {
                channel.channelType = value;
            } else if (name.equals("Status")) {
                channel.status = value;
            } else if (name.equals("rights")) {
                channel.rights = value;
            } else if (name.equals("latitude")) {
                channel.latitude = value;
            } else if (name.equals("longitude")) {
                channel.longitude = value;
            } else if (name.equals("cameraFunctions")) {
                channel.cameraFunctions = value;
            } else if (name.equals("channelSN")) {
                channel.channelSN = value;
            } else if (name.equals("height")) {
                channel.height = value;
            }
        }
    }

    private DeviceTreeSortInfo readSortInfo(Element element) {
        DeviceTreeSortInfo dts = new DeviceTreeSortInfo();
        dts.coding = element.attributeValue("coding");
        // sort must be an integer string: a missing or non-numeric value makes Integer.parseInt
        // throw NumberFormatException, which is not caught here and ends the whole parse.
        dts.sort = Integer.parseInt(element.attributeValue("sort"));
        return dts;
    }

    private void readUnitAttr(Element element, DeviceTreeUnitNodes unit) {
        Iterator iter = element.attributeIterator();
        String name = "";
        String value = "";
        while (iter.hasNext()) {
            Attribute attr = (Attribute) iter.next();
            name = attr.getName();
            value = attr.getValue();

            if (name.equals("type")) {
                // type is parsed to an int, so a non-numeric type throws NumberFormatException out
                // of parse; the other unit attributes are kept as strings.
                unit.type = Integer.parseInt(value);
            } else if (name.equals("index")) {
                unit.index = value;
            } else if (name.equals("channelnum")) {
                unit.channelnum = value;
            } else if (name.equals("subType")) {
                unit.subType = value;
            } else if (name.equals("streamType")) {
                unit.streamType = value;
            } else if (name.equals("zeroChnEncode")) {
                unit.zeroChnEncode = value;
            }
        }
    }

    private DeviceTreeUnitNodes readUnitNode(Element element) {
        DeviceTreeUnitNodes unit = new DeviceTreeUnitNodes();
        readUnitAttr(element, unit);
        // Only channel elements directly under this UnitNodes are read, in document order.
        List<Element> channel = element.elements("channel");
        if (channel != null && channel.size() > 0) {
            unit.channelList = new ArrayList<>(channel.size());
            for (Element channelElement : channel) {
                DeviceTreeChannel devtc = readChannel(channelElement);
                unit.channelList.add(devtc);
            }
        }
        return unit;
    }

    /**
     * 读取设备属性配置信息
     *
     * @param element 元素
     * @param device  设备信息
     */

    public void readDeviceAttr(Element element, DeviceTreeDevice device) {
        // Each listed attribute is copied as a raw string; attributes not listed are skipped, and
        // absent ones leave the field at its default.
        Iterator iter = element.attributeIterator();
        String name = "";
        String value = "";
        while (iter.hasNext()) {
            Attribute attr = (Attribute) iter.next();
            name = attr.getName();
            value = attr.getValue();
            if (name.equals("id")) {
                device.id = value;
            } else if (name.equals("type")) {
                device.type = value;
            } else if (name.equals("name")) {
                device.name = value;
            } else if (name.equals("manufacturer")) {
                device.manufacturer = value;
            } else if (name.equals("ip")) {
                device.ip = value;
            } else if (name.equals("port")) {
                device.port = value;
            } else if (name.equals("deviceIp")) {
                device.deviceIp = value;
            } else if (name.equals("devicePort")) {
                device.devicePort = value;
            } else if (name.equals("callNumber")) {
                device.callNumber = value;
            } else if (name.equals("status")) {
                device.status = value;
            } else if (name.equals("registDeviceCode")) {
                device.registDeviceCode = value;
            } else if (name.equals("loginType")) {
                device.loginType = value;
            } else if (name.equals("rights")) {
                device.rights = value;
            }
        }
    }
    //--------------------------------------------------xml parser frame below--------------------------------------------------------

    /**
     * 解析文档树方法
     *
     * @param inputStream 输入流
     * @return 解析的组织信息
     * @throws DocumentException
     */
    public DeviceTreeOrganization parse(InputStream inputStream) throws DocumentException {
        SAXReader saxReader = new SAXReader();
        // 禁止加载外部实体
        try {
            // If the reader rejects one of these features, the remaining setFeature calls in this
            // block are skipped, the exception is only printed, and reading goes on.
            saxReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            saxReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (SAXException e) {
            e.printStackTrace();
        }
        Document document = null;
        // read parses the entire stream into memory and throws DocumentException on malformed XML,
        // which parse passes to its caller; treeWalk then fills organization.
        document = saxReader.read(inputStream);
        treeWalk(document);
        return organization;
    }

    /**
     * 读取设备
     *
     * @param element 元素信息
     * @return 返回读取到的设备信息
     */
    public DeviceTreeDevice readDeviceTreeDevice(Element element) {
        DeviceTreeDevice device = new DeviceTreeDevice();
        readDeviceAttr(element, device);
        // UnitNodes and sortInfo children are read in two separate passes, so each list keeps
        // document order within its own element name.
        List<Element> unitNodes = element.elements("UnitNodes");
        if (unitNodes != null && unitNodes.size() > 0) {
            device.unitNodesList = new ArrayList<>(unitNodes.size());
            for (Element unitNodeElement : unitNodes) {
                DeviceTreeUnitNodes unitNode = readUnitNode(unitNodeElement);
                device.unitNodesList.add(unitNode);
            }
        }
        List<Element> sortInfo = element.elements("sortInfo");
        if (sortInfo != null && sortInfo.size() > 0) {
            device.sortInfoList = new ArrayList<>(sortInfo.size());
            for (Element sortInfoElement : sortInfo) {
                DeviceTreeSortInfo dts = readSortInfo(sortInfoElement);
                device.sortInfoList.add(dts);
            }
        }
        return device;
    }

    // 遍历树
    public void treeWalk(Document document) {
        organization = new DeviceTreeOrganization();
        // The root element's own name is not checked; any root with a direct Devices child is
        // accepted.
        Element rootOrg = document.getRootElement();
        // 去Devices标签
        Element eleDevices = rootOrg.element("Devices");
        if (eleDevices == null) {
            // Without a Devices child, the freshly created organization is returned with a null
            // device list.
            return;
        }
        // 去所有Device标签
        List<Element> elementsDevice = eleDevices.elements("Device");

        // Only the first Devices element is used, since element returns the first direct child
        // with that name.
        if (elementsDevice != null && elementsDevice.size() > 0) {
            organization.orgDeviceList = new ArrayList<>(elementsDevice.size());
            for (Element deviceElement : elementsDevice) {
                // 读取设备信息
                DeviceTreeDevice deviceInfo = readDeviceTreeDevice(deviceElement);
                if (deviceInfo != null) {
                    organization.orgDeviceList.add(deviceInfo);
                }
            }
        }
    }
}
