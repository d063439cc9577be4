package org.cocos2dx.cpp;

/**
 * Page kinds; only uiType_Announcement changes behaviour in the code here (window sizing).
 */
enum UIType {
	uiType_Announcement,		// 公告
	uiType_About,				// 关于
	uiType_Help,				// 帮助
	uiType_Update				// 检查更新
}
