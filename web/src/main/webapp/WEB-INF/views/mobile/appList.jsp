<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<% pageContext.setAttribute("prefix", System.getProperty("resourcePrefix")); %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<meta name="viewport" content="width=device-width, initial-scale=1">
<title>应用列表</title>
</head>
<body>
	<ul>
		<c:forEach items="${appList}" var="app">
			<li>
				<a href="appDetail.htm?appId=${app.id}">
					<img src="${prefix}${app.logo.path}" width="48" height="48" alt="">
					<c:out value="${app.appName}" />
				</a>
				${app.lastApk.versionName} ${app.lastApk.size}
			</li>
		</c:forEach>
	</ul>
</body>
</html>
