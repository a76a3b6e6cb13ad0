<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<% pageContext.setAttribute("prefix", System.getProperty("resourcePrefix")); %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<meta name="viewport" content="width=device-width, initial-scale=1">
<title><c:out value="${appInfo.appName}" /></title>
</head>
<body>
	<h1>
		<img src="${prefix}${appInfo.logo.path}" width="64" height="64" alt="">
		<c:out value="${appInfo.appName}" />
	</h1>
	<p>开发者：<c:out value="${appInfo.developer.name}" /></p>
	<p>版本：${appInfo.lastApk.versionName}　大小：${appInfo.lastApk.size}</p>
	<p>下载：${appInfo.downloadCount}　浏览：${appInfo.browseCount}</p>
	<p>
		<c:forEach items="${appInfo.screenshots}" var="screenshot">
			<img src="${prefix}${screenshot.path}" width="160" alt="">
		</c:forEach>
	</p>
	<a href="${appInfo.lastApk.downloadUrl}">下载</a>
</body>
</html>
