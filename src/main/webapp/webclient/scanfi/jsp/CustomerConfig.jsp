<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><body>
<c:if test="${showInfo == 'true'}"><p><c:out value="${info}"/> <a href="<c:out value="${url}"/>"><c:out value="${link}"/></a></p></c:if>
</body></html>
