<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><body>
<c:choose>
<c:when test="${!empty message}"><c:out value="${message}"/></c:when>
<c:otherwise><iframe src="/scanfi/jsp/msp/Msplogin.jsp" name="scanfisecurity" id="scanfisecurity" frameborder="0" width="100%" height="600"></iframe></c:otherwise>
</c:choose>
</body></html>
